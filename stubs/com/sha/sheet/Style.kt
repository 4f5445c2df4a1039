// Stand-in for the ActionSheet library's com.sha.sheet.Style (JitPack only, not served): how an option's text is shown.
package com.sha.sheet

enum class Style {
    DEFAULT,
    DESTRUCTIVE
}
