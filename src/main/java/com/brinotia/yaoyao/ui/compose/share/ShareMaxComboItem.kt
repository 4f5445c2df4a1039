/*
 * Lets a lazy grid cell show maxComboView, which is built from the shared view model.
 */
package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyGridItemScope.ShareMaxComboItem(model: ShareViewModel) {
    maxComboView(model)
}
