package com.brinotia.yaoyao.ui.compose.challenge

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
 * The RowScope receiver matches a Material Button content slot. The label gets 18.dp horizontal
 * and 4.dp vertical padding.
 */
internal val createChallengeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.CreateChallenge),
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
        style = MaterialTheme.typography.subtitle1
    )
}

/**
 * Same padding and subtitle1 style as the Create and Cancel labels, so these buttons match in
 * height.
 */
internal val okButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.OK),
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
        style = MaterialTheme.typography.subtitle1
    )
}

/**
 * Cancel label, styled like OK.
 */
internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.Cancel),
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
        style = MaterialTheme.typography.subtitle1
    )
}
