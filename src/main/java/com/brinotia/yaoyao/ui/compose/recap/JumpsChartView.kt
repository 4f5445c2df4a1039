/*
 * Shows a StatsDataModel as a bar chart in Compose by wrapping an MPAndroidChart BarChart in
 * AndroidView. The factory sets up the axes, turns each y value into a bar at its index, fills the
 * bars with a gradient between two color resources, and puts in a custom renderer before
 * redrawing. A preview feeds it sample data, and a small extension maps null Ints to zero.
 */
package com.brinotia.yaoyao.ui.compose.recap

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.trends.CustomBarChartRender
import com.brinotia.yaoyao.ui.trends.StatsDataModel

/**
 * color1 and color2 are color resource ids that are resolved with context.getColor, so an id that
 * does not resolve throws instead of falling back.
 */
@Composable
fun JumpsChartView(
    modifier: Modifier = Modifier,
    data: StatsDataModel,
    color1: Int = R.color.JumpColorStart,
    color2: Int = R.color.JumpColorEnd,
) {
    // The caller's modifier is widened to full width and given a requiredHeight of 140dp, which
    // keeps that height even against the parent's constraints.
    AndroidView(
        factory = { context ->
            BarChart(context).apply {
                // Keeps the parameter under a separate name so it cannot be confused with the
                // chart's own data property inside apply.
                val model = data
                println(">>> loadBarChart")
                // 无数据时文本
                setNoDataTextColor(android.graphics.Color.parseColor("#003B4C"))
                setNoDataText("暂无数据~")
                // 交互属性
                setTouchEnabled(true)
                isScaleXEnabled = false
                isScaleYEnabled = false
                setScaleEnabled(false)
                description.isEnabled = false
                xAxis.isEnabled = true
                // 图例
                legend.isEnabled = false
                // 右侧 Y 轴
                axisRight.isEnabled = false
                // X 轴
                xAxis.apply {
                    textColor = android.graphics.Color.GRAY
                    position = XAxis.XAxisPosition.BOTTOM
                    axisLineColor = android.graphics.Color.TRANSPARENT
                    // The labels line up with the bars by position: the bar at x = 2 takes
                    // xDisplayValues[2].
                    valueFormatter = IndexAxisValueFormatter(model.xDisplayValues)
                    setDrawGridLines(false)
                }
                // 左侧 Y 轴
                axisLeft.apply {
                    setDrawGridLines(false)
                    axisLineColor = android.graphics.Color.TRANSPARENT
                    textColor = android.graphics.Color.GRAY
                    textSize = 8f
                    valueFormatter = LargeValueFormatter()
                }
                // data
                val entries = ArrayList<BarEntry>()
                // The index becomes the x value, so yValues [3, 5] gives the entries (0, 3) and
                // (1, 5), which match label indexes 0 and 1.
                model.yValues.forEachIndexed { index, value ->
                    entries.add(BarEntry(index.toFloat(), value.toFloat()))
                }
                val dataSet = BarDataSet(entries, "")
                dataSet.setDrawValues(false)
                dataSet.setGradientColor(context.getColor(color1), context.getColor(color2))
                // The explicit this targets the chart's property, because the bare name would
                // refer to the parameter.
                this.data = BarData(dataSet)
                // bar
                setFitBars(true)
                // Render
                val render = CustomBarChartRender(this, animator, viewPortHandler)
                render.setRadius(14)
                renderer = render
                invalidate()
            }
        },
        modifier =
        modifier.fillMaxWidth().requiredHeight(140.dp),
    )
}

@Preview
@Composable
fun PreviewJumpsChartView() {
    JumpsChartView(
        data = YearRecapViewModel.getPreviewJumpData(LocalContext.current),
    )
}

/**
 * Returns 0 for null and the value itself otherwise, so null.orZero() is 0 and 5.orZero() is 5.
 */
fun Int?.orZero(): Int {
    return this ?: 0
}
