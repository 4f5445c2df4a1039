/*
 * Loads the model's hrDetailSamples into a Vico chart producer as one line series, leaving the
 * chart unchanged when that list is empty.
 */
package com.brinotia.yaoyao.ui.compose.share

import com.brinotia.share.model.TodayShareModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries

fun updateLineSeries(
    model: ShareViewModel,
    modelProducer: CartesianChartModelProducer
){
    if ((model.data.value as TodayShareModel).hrDetailSamples.isNotEmpty()){
        modelProducer.tryRunTransaction {
            lineSeries {
                // X values run from 1 to n, so three samples plot at x = 1, 2, 3.
                series((1..(model.data.value as TodayShareModel).hrDetailSamples.size).toList(), (model.data.value as TodayShareModel).hrDetailSamples)
            }
        }
    }
}
