/*
 * Provides shared helpers for trend screens. It maps a tab index to a StatsTimeType and fills an
 * MPAndroidChart BarChart from a StatsDataModel. The model's lists are read as the bars are built,
 * so they must be filled before loadBarChart is called. Tapping a bar's index reads the label and
 * value back out of the same lists.
 */
package com.brinotia.yaoyao.ui.trends

import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import dagger.android.support.DaggerAppCompatActivity

open class BaseTrendsActivity : DaggerAppCompatActivity()  {


    /**
     * Tab indexes 0, 1 and 2 give week, month and year. Any other index, including a negative one,
     * falls through to total.
     */
    fun getStatsTimeTypeTabIdx(tabIdx:Int):StatsTimeType {
        return when (tabIdx) {
            0-> StatsTimeType.week
            1-> StatsTimeType.month
            2-> StatsTimeType.year
            else-> StatsTimeType.total
        }
    }


    /**
     * onSelect receives the tapped bar's xValues entry and its raw yValues number.
     */
    fun loadBarChart(barChart:BarChart,data: StatsDataModel,startColor:Int,endColor:Int,onSelect:(String, Double)->Unit) {
        println(">>> loadBarChart")

        barChart.setNoDataTextColor(Color.parseColor("#003B4C"))
        barChart.setNoDataText("暂无数据~")

        barChart.setTouchEnabled(true)
        barChart.setScaleXEnabled(false)
        barChart.setScaleYEnabled(false)
        barChart.setScaleEnabled(false)
        barChart.description.isEnabled = false
        barChart.xAxis.isEnabled = true
        barChart.legend.isEnabled = false
        barChart.axisRight.isEnabled = false

        barChart.xAxis.apply {
            textColor = Color.GRAY
            position = XAxis.XAxisPosition.BOTTOM
            axisLineColor = Color.TRANSPARENT
            // The label under bar i is xDisplayValues[i]. A granularity of 1 keeps the labels on
            // whole indexes.
            valueFormatter = IndexAxisValueFormatter(data.xDisplayValues)
            setDrawGridLines(false)
            granularity = 1f
        }

        barChart.axisLeft.apply {
            setDrawGridLines(false)
            axisLineColor = Color.TRANSPARENT
            textColor = Color.GRAY
            textSize = 8f
            valueFormatter = LargeValueFormatter()
        }


        // Each y value becomes a bar at x = its index, zeros included. For example, yValues [3.0,
        // 0.0, 5.0] gives bars at x 0, 1 and 2.
        val entryList = mutableListOf<BarEntry>().apply {
            data.yValues.forEachIndexed { index, value ->
                add(BarEntry(index.toFloat(),value.toFloat()))
            }
        }
        BarDataSet(entryList,"").apply {
            setDrawValues(false)
            setGradientColor(startColor,endColor)
            barChart.data = BarData(this)

        }

        barChart.setFitBars(true)
        // This replaces the chart's renderer with CustomBarChartRender after the data has been
        // set.
        val customBarChartRender = CustomBarChartRender(barChart, barChart.animator, barChart.viewPortHandler);
        customBarChartRender.setRadius(10)
        barChart.renderer = customBarChartRender




        barChart.setOnChartValueSelectedListener(object :OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {

                e?.apply {
                    // Entry x equals the list index, so xValues must be at least as long as
                    // yValues, or this lookup throws.
                    val xVal = data.xValues[x.toInt()]
                    val yVal = data.yValues[x.toInt()]
                    onSelect(xVal,yVal)
                    println(">>> onValueSelected x:$xVal y:$yVal")
                }
            }
            override fun onNothingSelected() {
                println(">>> onNothingSelected")
            }
        })

        // invalidate triggers a redraw so the new data and renderer take effect.
        barChart.animateY(500)
        barChart.invalidate()

    }
}
