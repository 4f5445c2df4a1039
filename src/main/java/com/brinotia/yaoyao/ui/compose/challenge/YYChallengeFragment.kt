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
 * Same label as createChallengeButtonContent, but padded only vertically (4.dp), so the text gets
 * no 18.dp horizontal inset.
 */
internal val fragmentCreateChallengeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.CreateChallenge),
        modifier = Modifier.padding(vertical = 4.dp),
        style = MaterialTheme.typography.subtitle1
    )
}
