package com.brinotia.yaoyao.ui.compose.recap

import com.brinotia.yaoyao.ui.trends.TrendsViewModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** Push the column series and the x-axis labels into a Vico chart model
 *  producer. With a "Previous" period, the previous and current reps are
 *  added as two series; otherwise the current reps are followed by a
 *  series of zeros. Labels come from the current period's dates. */
internal fun runJumpChartTransaction(
    modelProducer: CartesianChartModelProducer,
    model: RecapViewModel,
    labelListKey: ExtraStore.Key<List<String>>,
) {
    modelProducer.tryRunTransaction {
        val previousAvailable = model.data.value.any { it.period == "Previous" }
        if (previousAvailable) {
            columnSeries {
                val prev = model.data.value.first { it.period == "Previous" }.values.map { it.reps }
                series(prev)
                // first throws NoSuchElementException if no period is "Current"; both branches and
                // the labels depend on it.
                val curr = model.data.value.first { it.period == "Current" }.values.map { it.reps }
                series(curr)
            }
        } else {
            columnSeries {
                val curr = model.data.value.first { it.period == "Current" }.values.map { it.reps }
                series(curr)
                // One zero per current value, so this branch also adds two series of equal length,
                // the same series count as the Previous branch.
                val zeros = model.data.value.first { it.period == "Current" }.values.map { 0 }
                series(zeros)
            }
        }
        // Labels map one-to-one onto the current values, so their count matches the current
        // series.
        updateExtras { extras ->
            extras[labelListKey] =
                model.data.value.first { it.period == "Current" }.values.map { sv ->
                    TrendsViewModel.formatXAisxDate(
                        sv.date, model.statsTimeType.value, true,
                    )
                }
        }
    }
}
