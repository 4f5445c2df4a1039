/*
 * Holds one composable lambda, created once, that renders a button row's label. The label is a
 * fixed character and a space before the localized CheerUp text, drawn in the theme's tint colour
 * and the subtitle1 style.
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
import com.brinotia.yaoyao.ui.compose.theme.YYComposeTheme

/**
 * As a singleton object, its lambda is built once, so callers reuse the same instance on every
 * recomposition.
 */
object ComposableSingletonsYYFriendRecentActivity {

    // Content of the "cheer up" button.
    internal val cheerUpButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "\ud83e\udd1c " + stringResource(id = R.string.CheerUp),
            modifier = Modifier.padding(vertical = 4.dp),
            color = YYComposeTheme.colors.tint,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
