// Stand-in for the ActionSheet library's com.sha.sheet.ActionItem (JitPack only, not served): one option of a sheet.
package com.sha.sheet

class ActionItem(
    val destTitle: String,
    val textColor: Style = Style.DEFAULT,
    val onClick: () -> Unit
) {
    constructor(destTitle: String, action: () -> Unit) : this(destTitle, Style.DEFAULT, action)

    var tag: Int = 0
        @JvmName("assignTag") set

    fun setTag(tag: Int) {
        this.tag = tag
    }
}
