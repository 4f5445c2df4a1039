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
 * Join label, padded and styled like the Create, OK and Cancel labels: 18.dp horizontal, 4.dp
 * vertical, subtitle1.
 */
internal val joinButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.Join),
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 4.dp),
        style = MaterialTheme.typography.subtitle1
    )
}
