/*
 * Renders the day row at the given index. It wraps the row view in a clickable Row, so a tap asks
 * the view model to share that day's summary.
 */
package com.brinotia.yaoyao.ui.compose.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brinotia.share.database.WorkoutHistory

internal class DaysViewItemContent(
    private val items: List<WorkoutHistory>,
    private val viewModel: HistoryListViewModel
) {
    @Composable
    operator fun invoke(index: Int) {
        // The index must be below items.size, or the list lookup throws.
        val history = items[index]
        // Tapping a row shares the summary of that day.
        Row(
            modifier = Modifier.clickable(
                onClick = { viewModel.shareDaySummary(history) },
            )
        ) {
            HistoryItemRowView(index, history, false, true)
        }
    }
}
