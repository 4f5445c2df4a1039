package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brinotia.share.ext.localized
import com.brinotia.yaoyao.ui.compose.share.chart.rememberMarker
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineSpec
import com.patrykandpatrick.vico.compose.common.shader.color
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.common.shader.DynamicShader

/**
 * The line comes from producer, but the BPM caption is computed from model.data samples, so the
 * two only agree while both are fed the same readings.
 */
@Composable
private fun HeartChart(producer: CartesianChartModelProducer, model: ShareViewModel) {
    val cartesianChart = rememberCartesianChart(
        rememberLineCartesianLayer(
            listOf(
                rememberLineSpec(
                    shader = DynamicShader.color(model.txtColor.value),
                )
            ),
        ),
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Offset moves only the drawing 14dp left; the host still takes its full width in the
        // column, and its height is fixed at 84dp whatever the data range.
        CartesianChartHost(
            chart = cartesianChart,
            modelProducer = producer,
            modifier = Modifier.height(84.dp).offset(x = (-14).dp, y = 0.dp),
            marker = rememberMarker(),
            zoomState = rememberVicoZoomState()
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // A null content description leaves the heart icon out of accessibility; the caption
            // carries the meaning.
            Icon(
                Icons.Default.Favorite,
                null,
                Modifier.size(16.dp),
                tint = model.txtColor.value,
            )
            // minOrNull and maxOrNull return null on an empty sample list, so with no samples the
            // caption reads "0 - 0 BPM" instead of failing.
            val minHr = model.data.value.hrDetailSamples.minOrNull() ?: 0
            val maxHr = model.data.value.hrDetailSamples.maxOrNull() ?: 0
            Text(
                "$minHr - $maxHr BPM",
                color = model.txtColor.value,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.7).sp,
            )
        }
    }
}

@Composable
fun MaxSpeedView(model: ShareViewModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier.padding(2.dp),
        ) {
            // maxSpeed is shown with its plain toString form, without rounding or grouping.
            Text(
                model.data.value.maxSpeed.toString(),
                color = model.txtColor.value,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(end = 1.dp),
            )
            Text(
                "/min".localized(LocalContext.current),
                color = model.txtColor.value,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Text(
            ShareDataItemType.MaxSpeed.getDesc(LocalContext.current),
            color = model.txtColor.value,
            fontSize = 12.sp,
        )
    }
}
