/*
 * Holds composable lambdas as object-level values, so each one is created once. They are the share
 * button label and two preview entries. The previews show RecapCaptureView and RecapView with a
 * RecapViewModel built from null and loadData(true).
 */
package com.brinotia.yaoyao.ui.compose.recap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinotia.yaoyao.R

@Suppress("FunctionName")
object ComposableSingletonsRecapView {
    internal val shareButtonContent: @Composable() (RowScope.() -> Unit) = { Text(stringResource(R.string.Share), modifier = Modifier.padding(horizontal = 18.dp, vertical = 4.dp), style = MaterialTheme.typography.subtitle1) }
    internal val captureViewPreview: @Composable() (() -> Unit) = { RecapCaptureView(viewModel = RecapViewModel(null).loadData(true)) }
    internal val recapViewPreview: @Composable() (() -> Unit) = { RecapView(viewModel = RecapViewModel(null).loadData(true)) }

}
