/*
 * Draws a bar chart of jump-rope repetitions inside Compose by wrapping an MPAndroidChart BarChart
 * in AndroidView. GroupJumpChartView asks getBarData for the bar data, sets up the axes from the
 * "Current" series, then installs the data and a CustomBarChartRender. getBarData pairs each
 * Current value with the Previous value at the same index and groups the two sets side by side.
 * preparePreviewData builds random Current and Previous series, which the three preview
 * composables pass to the chart.
 */
package com.brinotia.yaoyao.ui.compose.recap

import android.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.brinotia.share.ext.daysAgo
import com.brinotia.share.ext.firstDayOfMonth
import com.brinotia.share.ext.lastDayOfMonth
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.trends.CustomBarChartRender
import com.brinotia.yaoyao.ui.trends.StatsTimeType
import com.brinotia.yaoyao.ui.trends.TrendsViewModel
import java.util.Date

/**
 * 跳绳统计图
 */
@Composable
fun GroupJumpChartView(
    modifier: Modifier = Modifier
    , series: List<StatSeries>
    , statsTimeType: StatsTimeType
    , color1 : Int = R.color.JumpColorStart
    , color2 : Int = R.color.JumpColorEnd
) {
    // The whole chart is set up inside factory, which Compose calls when it creates the Android
    // view; the modifier is extended to full width and a fixed 110 dp height.
    AndroidView(
        factory = { context ->
            val chart = BarChart(context).apply {
                println(">>> loadBarChart")
                setNoDataTextColor(Color.parseColor("#003B4C"))
                setNoDataText("暂无数据~")
                setTouchEnabled(true)
                isScaleXEnabled = false
                isScaleYEnabled = false
                // Scaling is off on both axes so the bars keep the layout set by groupBars and
                // fitScreen, while touch stays enabled.
                setScaleEnabled(false)
                description.isEnabled = false
                xAxis.isEnabled = true
                legend.isEnabled = false
                axisRight.isEnabled = false
                // Bar data is built first but is only installed after the axes are set, at the
                // setData call below.
                val data = getBarData(series, statsTimeType = statsTimeType)
                fun initChartNoRotate(chart: BarChart, series: List<StatSeries>) {
                    // first throws NoSuchElementException when no series has period "Current", so
                    // callers must always supply one.
                    val currentSerie = series.first { it.period == "Current" }
                    // Labels come only from Current dates; IndexAxisValueFormatter shows the label
                    // whose index equals the x value, so label 0 sits under the first group.
                    val xAxiatAry: ArrayList<String> = currentSerie.values.map { TrendsViewModel.formatXAisxDate(it.date, sType = statsTimeType, abbreviated = true) } as ArrayList<String>
                    //x轴
                    chart.xAxis.apply {
                        textColor = Color.GRAY
                        position = XAxis.XAxisPosition.BOTTOM
                        axisLineColor = 0
                        axisMinimum = 0f
                        // With a group width of 1.0 (see getBarData), n groups span 0..n, so 7
                        // weekly values give an axis from 0 to 7.
                        axisMaximum = currentSerie.values.size.toFloat()
                        setCenterAxisLabels(false) //x轴坐标是否居中显示
                        granularity = 1f
                        valueFormatter = IndexAxisValueFormatter(xAxiatAry)
                        setDrawGridLines(false) // 竖格子线
                        // For total, exactly one label per value is forced and labels are centred,
                        // with granularity relaxed to 0 and clipping of the first and last labels
                        // avoided.
                        if(statsTimeType == StatsTimeType.total){
                            //设置标签的个数
                            setLabelCount(currentSerie.values.size)
                            chart.xAxis.axisMinimum = 0f//设置X轴的最小值
                            chart.xAxis.axisMaximum = currentSerie.values.size.toFloat() //设置X轴的最大值
                            chart.xAxis.setLabelCount((currentSerie.values.size), true) // 设置label的刻度和实际显示条目效果统一
                            chart.xAxis.setAvoidFirstLastClipping(true)
                            chart.xAxis.setCenterAxisLabels(true)
                            chart.xAxis.granularity = 0f
                        }
                    }
                    //y轴
                    chart.axisLeft.apply {
                        setDrawGridLines(false)
                        axisLineColor = 0
                        textColor = Color.GRAY
                        textSize = 8f
                        valueFormatter = LargeValueFormatter()
                        // The left axis is styled but then disabled, and the right axis is
                        // disabled above, so no y values are drawn.
                        isEnabled = false
                    }
                    val currentValues = ArrayList<BarEntry>()
                    for((index,currentValue) in currentSerie.values.withIndex()){
                        currentValues.add(BarEntry(index.toFloat(), currentValue.reps.toFloat()))
                    }
                    val currentDataSet = BarDataSet(currentValues, "")
                    currentDataSet.setDrawValues(false)
                }
                initChartNoRotate(this, series)
                setData(data)
                // Pads the x range by half a bar width on each side so the edge bars are not cut
                // off.
                setFitBars(true) //x轴均分屏幕
                // Replaces the default renderer after the data is set, passing a radius of 14 to
                // CustomBarChartRender.
                renderer = CustomBarChartRender(this,this.animator,this.viewPortHandler).apply {
                    setRadius(14)
                }
                // Resets any zoom so the whole x range is visible.
                fitScreen()
            }
            return@AndroidView chart
        },
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(110.dp),
    )
}
@Preview
@Composable
fun PreviewMonthJumpChartView(){
    // Month preview: 30 random points per series.
    GroupJumpChartView(series = preparePreviewData(StatsTimeType.month),statsTimeType = StatsTimeType.month)
}
@Preview
@Composable
fun PreviewWeekJumpChartView(){
    GroupJumpChartView(series = preparePreviewData(StatsTimeType.week),statsTimeType = StatsTimeType.week)
}
@Preview(backgroundColor = 0xff000000)
@Composable
fun PreviewYearJumpChartView(){
    GroupJumpChartView(series = preparePreviewData(StatsTimeType.year),statsTimeType = StatsTimeType.year)
}
/**
 * 获取BarData
 */
fun getBarData(series: List<StatSeries>,statsTimeType: StatsTimeType): BarData {
    // Current is required (first throws otherwise) while Previous is optional; without Previous
    // the chart holds only the Current set.
    val currentSerie = series.first { it.period == "Current" }
    val previousSerie = series.firstOrNull { it.period == "Previous" }
    val xAxiatAry: ArrayList<String> = currentSerie.values.map { TrendsViewModel.formatXAisxDate(it.date, sType = statsTimeType, abbreviated = true) } as ArrayList<String>
    val previousValues = ArrayList<BarEntry>()
    val currentValues = ArrayList<BarEntry>()
    // The Current length drives the loop; a Previous value is added only when its index exists, so
    // a shorter Previous leaves the last groups with one bar and extra Previous values are
    // dropped.
    for(i in 0..currentSerie.values.size-1 ){
        // x starts at 1, but groupBars below rewrites every x position, so this only matters when
        // grouping is skipped.
        val item = i + 1
        currentValues.add(BarEntry(item.toFloat(), currentSerie.values[i].reps.toFloat()))
        previousSerie?.let { _previousSerie->
            if(i<_previousSerie.values.size){
                previousValues.add(BarEntry(item.toFloat(), _previousSerie.values[i].reps.toFloat()))
            }
        }
    }
    // Current 绿色
    val barShadow1 = BarDataSet(currentValues, "Current")
    barShadow1.setLabel("Current")
    barShadow1.color = Color.parseColor("#9FEF12")
    barShadow1.setDrawIcons(false)
    barShadow1.setDrawValues(false)
    barShadow1.axisDependency = YAxis.AxisDependency.LEFT
    // Previous 灰色
    val barShadow2 = BarDataSet(previousValues, "Previous")
    barShadow2.setLabel("Previous")
    barShadow2.color = Color.parseColor("#969795")
    barShadow2.setDrawIcons(false)
    barShadow2.setDrawValues(false)
    barShadow2.axisDependency = YAxis.AxisDependency.LEFT

    if(previousSerie != null){
        // Previous is listed first, so within each group its grey bar is drawn to the left of the
        // green Current bar.
        val data = BarData(barShadow2,barShadow1)
        // Group width is 2 × (0.45 + 0.02) + 0.06 = 1.0, so group i occupies x in [i, i+1), which
        // matches the x-axis range set in the composable.
        data.barWidth = 0.45f
        // groupBars starts at x 0 with group space 0.06 and bar space 0.02; it runs only when the
        // list holds more than one series.
        if (series.size > 1) {
            data.groupBars(0f, 0.06f, 0.02f)
        }
        return data
    }else{
        val data = BarData(barShadow1)
        data.barWidth = 0.45f
        // This branch keeps a single dataset; grouping still runs if series has extra entries
        // whose period is neither Current nor Previous.
        if (series.size > 1) {
            data.groupBars(0f, 0.06f, 0.02f)
        }

        return data
    }

}

/**
 * 准备模拟演示数据
 */
fun preparePreviewData(statsTimeType: StatsTimeType): List<StatSeries> {
    val firstDayOfMonth = mutableStateOf(Date().firstDayOfMonth)
    val lastDayOfMonth = mutableStateOf(Date().lastDayOfMonth)
    val datePair = RecapViewModel.getDateSpan(Date(),statsTimeType, emptyList())
    val fromDate = datePair.first
    var toDate = datePair.second
    // Point count is 7 by default (week and any other type), 30 for month, 12 for year and 5 for
    // total.
    var dataSize = 7
    when(statsTimeType){
        StatsTimeType.month -> { dataSize = 30 }
        StatsTimeType.year -> { dataSize = 12 }
        StatsTimeType.total -> { dataSize = 5 }
        else -> {}
    }
    val previousServiceValues = ArrayList<SerieValue>()
    for (i in 0 until dataSize){
        val rangeStart = 200
        val rangeEnd = 400
        // Previous values are random in 200..400 inclusive, and Current values below are in
        // 100..200, so Previous bars are usually taller.
        val randomNumber = (rangeStart..rangeEnd).random()
        // Each point is one day later than the last: point 3 is fromDate plus 3 × 86,400,000 ms.
        previousServiceValues.add(SerieValue(Date(fromDate.time + (1000L*60*60*24) * i),randomNumber))
    }
    val previousSerie = StatSeries(
        "Previous",
        previousServiceValues
    )

    // Current dates start from the span that getDateSpan returns for the date that daysAgo(1)
    // gives from the first day of the current month.
    val currentFromDate : Date = firstDayOfMonth.value.daysAgo(1)
    val datePairCurrent = RecapViewModel.getDateSpan(currentFromDate,statsTimeType, emptyList())
    val currentFromDateNew = datePairCurrent.first
    var currentToDateNew = datePairCurrent.second
    val serviceValues = ArrayList<SerieValue>()
    for (i in 0 until dataSize){
        val rangeStart = 100
        val rangeEnd = 200
        val randomNumber = (rangeStart..rangeEnd).random()
        serviceValues.add(SerieValue(Date(currentFromDateNew.time + (1000L*60*60*24) * i),randomNumber))
    }
    val currentSerie = StatSeries(
        "Current",
        serviceValues
    )
    // Current comes first; both series are present, so getBarData groups them side by side.
    return listOf(currentSerie, previousSerie)
}
