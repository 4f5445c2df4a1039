/*
 * Holds a ShareViewModel so that a lazy grid cell can render keepDaysView with it.
 */
package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class KeepDaysItem(private val model: ShareViewModel) {
    @Composable
    fun LazyGridItemScope.invoke() {
        keepDaysView(model)
    }
}
