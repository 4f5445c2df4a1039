/*
 * Holds one composable lambda built once at file level and handed out through getBackspaceIcon, so
 * every caller reuses the same instance. It draws a fixed 40 by 40 dp image with a RowScope
 * receiver, so it fits a Row-based slot.
 */
package com.brinotia.yaoyao.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brinotia.yaoyao.R

/**
 * Composable singletons for the number pad: the backspace image shown inside its button.
 **/
private val backspaceIcon: (@Composable RowScope.() -> Unit)  = @Composable {
    Image(
        painter = painterResource(id = R.drawable.backspace_white_24dp),
        contentDescription = "",
        modifier = Modifier
            .width(40.dp)
            .height(40.dp),
    )
}

/**
 * Internal accessor that gives code in this module the private lambda without letting it be
 * reassigned.
 */
internal fun getBackspaceIcon(): (@Composable RowScope.() -> Unit) {
    return backspaceIcon
}
