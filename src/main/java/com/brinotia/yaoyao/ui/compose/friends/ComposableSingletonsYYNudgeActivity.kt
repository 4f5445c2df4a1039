/*
 * Holds one composable lambda used as a button's row content. It shows the localized Send label,
 * padded 18dp horizontally and 4dp vertically, in the subtitle1 style.
 */
package com.brinotia.yaoyao.ui.compose.friends

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinotia.yaoyao.R

/**
 * The label sets no colour, so Text takes the content colour provided by the enclosing button.
 */
object ComposableSingletonsYYNudgeActivity {

    // Content of the "send" button.
    internal val sendButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.Send),
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
            style = MaterialTheme.typography.subtitle1
        )
    }
}
