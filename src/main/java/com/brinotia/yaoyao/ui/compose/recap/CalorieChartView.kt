/*
 * Draws a series of values as a smoothed, filled line chart, using the MPAndroidChart LineChart
 * inside Compose through AndroidView. All setup happens in the factory: the axes are styled, each
 * y value becomes an entry whose x is its index, and the single dataset is attached before
 * invalidate requests a draw. The factory runs once per view, so later changes to data or the
 * colour arguments do not reach a chart that already exists.
 */
package com.brinotia.yaoyao.ui.compose.recap

import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.trends.StatsDataModel

@Composable
fun CalorieChartView(modifier: Modifier = Modifier, data: StatsDataModel, @ColorRes colorStart: Int = R.color.HeartColorStart, @ColorRes colorEnd: Int = R.color.HeartColorEnd) {
    AndroidView(
        factory = {
            val chart = LineChart(it)
            chart.apply {
                setTouchEnabled(false)
                description.isEnabled = false
                xAxis.isEnabled = true
                legend.isEnabled = false
                axisRight.isEnabled = false
                xAxis.apply {
                    textColor = Color.GRAY
                    position = XAxis.XAxisPosition.BOTTOM
                    axisLineColor = Color.TRANSPARENT
                    // Labels the x axis by position: the point at x = i gets xDisplayValues[i], so
                    // this label list lines up with yValues by index.
                    valueFormatter = IndexAxisValueFormatter(data.xDisplayValues)
                    setDrawGridLines(false)
                }
                axisLeft.apply {
                    textColor = Color.GRAY
                    textSize = 8f
                    // Left-axis labels go through CalorieChartViewFormatter, which drops any
                    // fraction, so 250.5 shows as 250.
                    valueFormatter = CalorieChartViewFormatter()
                }
            }
            val startColor = it.getColor(colorStart)
            val endColor = it.getColor(colorEnd)
            val values = ArrayList<Entry>()
            for ((i, v) in data.yValues.withIndex()) {
                // The index becomes the x position, so yValues [120, 340] gives points (0, 120)
                // and (1, 340). BarEntry is a subclass of Entry, so it fits this list.
                values.add(BarEntry(i.toFloat(), v.toFloat()))
            }
            val set1: LineDataSet
            set1 = LineDataSet(values, "").apply {
                // Cubic mode draws a curve through the points, and cubicIntensity 0.2 sets how
                // strongly the curve bends between them.
                mode = LineDataSet.Mode.CUBIC_BEZIER
                cubicIntensity = 0.2f
                setDrawFilled(true)
                setDrawCircles(false)
                lineWidth = 1f
                circleRadius = 3f
                setCircleColor(Color.WHITE)
                highLightColor = Color.rgb(244, 117, 117)
                color = startColor
                fillColor = endColor
                // Fill alpha is on a 0 to 255 scale, so 100 paints the end colour under the curve
                // at about 40 percent opacity.
                fillAlpha = 100
                setDrawHorizontalHighlightIndicator(false)
                // Fill down to the bottom of the left axis
                fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
            }

            chart.data = LineData(set1 as ILineDataSet).apply {
                setValueTextSize(9f)
                setDrawValues(false)
            }

            chart.invalidate()
            chart
        },
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(140.dp)
    )
}
@Preview
@Composable
fun PreviewCalorieChartView() {
    CalorieChartView(data = YearRecapViewModel.getPreviewJumpData(LocalContext.current))
}
