/*
 * Holds two fixed dark colors for recap screens.
 */
package com.brinotia.yaoyao.ui.compose.recap

import androidx.compose.ui.graphics.Color

object RecapStyle {
    val bgColor: Color =  Color(0xFF1B1C21)
    var pageBgColor : Color =  Color(0xFF121212)
}
