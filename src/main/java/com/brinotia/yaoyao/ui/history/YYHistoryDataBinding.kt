/*
 * Data-binding adapters that turn history records into formatted text and into MPAndroidChart
 * line, bar and pie charts. The text adapters format Date values or report a count based on a
 * list's size. The line and bar adapters configure axes and styling on the given chart, build one
 * data set with one entry per sample at x equal to its index, assign it as the chart's data and
 * call invalidate so the chart redraws. The heart-zone pie reads the birth year from
 * YYAppContext.userInfo and its strings and colors from YaoYaoApp.ctx. The time-based line chart
 * redraws each time its LiveData emits.
 */
package com.brinotia.yaoyao.ui.history

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.brinotia.share.ext.dayOfWeek
import com.brinotia.share.ext.format
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.toYear
import com.brinotia.share.utils.HeartZoneCaculator
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.service.HeartRateData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object YYHistoryDataBinding {
    @JvmStatic
    @BindingAdapter("monthDay")
    fun monthDay(textView: TextView, value: Date) {
        textView.text = value.format("yy/MM/dd")
    }

    @JvmStatic
    @BindingAdapter("week")
    fun week(textView: TextView, value: Date) {
        textView.text = value.dayOfWeek()
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["startTime", "endTime"])
    fun showTime(textView: TextView, startTime: Date, endTime: Date) {
        val start = startTime.format("HH:mm")
        val end = endTime.format("HH:mm")
        // Only startTime's date is printed, in the locale's medium style, followed by both clock
        // times, so a span crossing midnight shows the start date next to an end time from the
        // following day.
        textView.text = DateFormat.getDateInstance(DateFormat.MEDIUM)
            .format(startTime) + " " + "$start-$end"
    }

    @JvmStatic
    @BindingAdapter("android:breaks")
    fun getBreakCount(textView: TextView, arr: List<Int>) {
        // The text is one less than the list size, so three entries show "2"; an empty list shows
        // "0" rather than "-1".
        if (arr.size > 0) {
            textView.text = "${arr.size - 1}"
        } else {
            textView.text = "0"
        }
    }


    @BindingAdapter("android:bpms")
    @JvmStatic
    fun setBpms(bpmsChart: LineChart, data: List<Int>?) {
        // A null or empty list returns before any chart setup, so the chart keeps whatever data
        // and styling it already had.
        data?: return
        if (data.isEmpty()) {
            return
        }

        bpmsChart.run {
            setTouchEnabled(false)
            description.isEnabled = false
            xAxis.isEnabled = true
            legend.isEnabled = false
            axisRight.isEnabled = false


            xAxis.run {
                textColor = Color.GRAY
                position = XAxis.XAxisPosition.BOTTOM
                axisLineColor = Color.TRANSPARENT
                // Labels are 1-based: the sample at x index 0 is labelled "1" and index 4 is
                // labelled "5". IndexAxisValueFormatter looks the label up by x value, and
                // granularity 1 keeps ticks on whole indices so labels do not repeat.
                val arrInt = Array(data.size) {""}
                for (index in data.indices) {
                    arrInt[index] = "${index+1}"
                }
                valueFormatter = IndexAxisValueFormatter(arrInt)
                setDrawGridLines(false)
                granularity = 1f
            }

            axisLeft.run {
                textColor = Color.WHITE
                textSize = 8f
                // Tick values on the left axis are truncated to whole numbers, so 72.5 shows as
                // 72.
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return value.toInt().toString()
                    }
                }
                gridColor = Color.DKGRAY
                axisLineColor = Color.TRANSPARENT
            }

            // Each sample becomes a point with x equal to its position and y equal to its value,
            // so the x values match the indices that the axis labels use.
            val values: List<Entry> = data.mapIndexed { index, i ->
                Entry(index.toFloat(), i.toFloat())
            }


            val hrLineDataSet = LineDataSet(values, "").apply {
                mode = LineDataSet.Mode.CUBIC_BEZIER
                cubicIntensity = 0.2f
                setDrawFilled(true)
                setDrawCircles(false)
                lineWidth = 1.0f
                circleRadius = 3.0f
                setCircleColor(Color.WHITE)
                highLightColor = Color.rgb(244, 117, 117)
                color = Color.parseColor("#5AFF10")
                // The fill reuses the line's own color, drawn at alpha 100 out of 255.
                fillColor = color
                fillAlpha = 100
                setDrawHorizontalHighlightIndicator(false)
                // fill down to the bottom of the left axis
                fillFormatter = IFillFormatter { _, _ -> bpmsChart.axisLeft.axisMinimum }

            }

            // Assigning new data replaces the previous data set; the call to invalidate is what
            // makes the chart redraw with it.
            bpmsChart.data = LineData(hrLineDataSet).apply {
                setValueTextSize(9f)
                setDrawValues(false)
            }
            bpmsChart.invalidate()
        }

    }


    @BindingAdapter("android:combos")
    @JvmStatic
    fun setCombos(barChart: BarChart, data: List<Int>?) {
        // This uses the same early return as setBpms, so null or empty input leaves the bar chart
        // untouched.
        data?: return
        if (data.isEmpty()) {
            return
        }
        barChart.run {
            setTouchEnabled(false)
            description.isEnabled = false
            xAxis.isEnabled = true
            legend.isEnabled = false
            axisRight.isEnabled = false
            setDrawBarShadow(false)

            xAxis.run {
                textColor = Color.GRAY
                position = XAxis.XAxisPosition.BOTTOM
                axisLineColor = Color.TRANSPARENT
                val arrInt = Array(data.size) {""}
                for (index in data.indices) {
                    arrInt[index] = "${index+1}"
                }
                valueFormatter = IndexAxisValueFormatter(arrInt)
                setDrawGridLines(false)
                granularity = 1f
            }

            axisLeft.run {
                textColor = Color.WHITE
                textSize = 8f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return value.toInt().toString()
                    }
                }
                gridColor = Color.DKGRAY
                axisLineColor = Color.TRANSPARENT
            }

            val values: List<BarEntry> = data.mapIndexed { index, i ->

                BarEntry(index.toFloat(), i.toFloat())
            }

            // The chart gets one bar per sample, with x equal to its index. Both colors passed to
            // setColors are the same value, so every bar has that color.
            val set1 = YYBarDataSet(values, "")
            set1.setColors(
                    Color.parseColor("#6AFF21"),
                    Color.parseColor("#6AFF21"),
            )
            set1.setDrawValues(false)

            val dataSets: ArrayList<IBarDataSet> = arrayListOf(set1)

            val barData = BarData(dataSets)
            this.data = barData

                // setFitBars pads the x range by half a bar width at each end, so the first and
                // last bars are not cut off at the chart edges.
                setFitBars(true)
            this.invalidate()
        }
    }


    @BindingAdapter("android:hearts")
    @JvmStatic
    fun setHearts(chart: LineChart, data: List<Int>?) {
        data?: return
        System.out.println(">>>> setHearts:$data")
        if (data.isEmpty()) {
            return
        }
        chart.apply {
            setTouchEnabled(false)
            setPinchZoom(false)
            description.isEnabled = false
            xAxis.isEnabled = true
            legend.isEnabled = false
            axisRight.isEnabled = false


            // Unlike in setBpms, this x axis gets no label formatter, so its ticks show the raw
            // 0-based sample indices.
            xAxis.run {
                textColor = Color.GRAY
                position = XAxis.XAxisPosition.BOTTOM
                axisLineColor = Color.TRANSPARENT
                val arr: List<Float> = List(data.size) { data[it].toFloat() }
                setDrawGridLines(false)
                granularity = 1f
                axisLineColor = Color.DKGRAY
            }

            axisLeft.run {
                textColor = Color.WHITE
                textSize = 8f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return value.toInt().toString()
                    }
                }
                gridColor = Color.DKGRAY
                axisLineColor = Color.TRANSPARENT
                // The top of the left axis is fixed at 10 above the highest sample, so a peak of
                // 150 gives 160 and leaves headroom above the curve; the chart still chooses the
                // minimum.
                axisMaximum = data.maxOf { it.toFloat() } + 10
            }


            val values = data.mapIndexed { index, it ->
                Entry(index.toFloat(), it.toFloat())
            }

            val lineDataSet = LineDataSet(values, "").apply {
                mode = LineDataSet.Mode.CUBIC_BEZIER
                cubicIntensity = 0.2f
                setDrawFilled(true)
                setDrawCircles(false)
                lineWidth = 1.0f
                circleRadius = 3.0f
                setCircleColor(Color.WHITE)
                highLightColor = Color.rgb(244, 117, 117)
                color = Color.parseColor("#f08d84")
                fillColor = color
                fillAlpha = 65
                setDrawHorizontalHighlightIndicator(false)
                // fill down to the bottom of the left axis
                fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
            }
            chart.data = LineData(lineDataSet).apply {
                setValueTextSize(9f)
                setDrawValues(false)
            }
            chart.invalidate()
        }
    }


    /**
     * The age is the current calendar year minus the birth year, with no month or day adjustment,
     * so someone born 30 calendar years ago counts as 30 all year. When userInfo has no value or
     * born is 0, the fallback year is the calendar year of Date().minus(25.toYear()).
     */
    val age : Int  get(){
        val randomECF: Date? = Date().minus(25.toYear())
        val cal = Calendar.getInstance()
        cal.setTime(randomECF)
        val year = cal.get(Calendar.YEAR)


        val ud = YYAppContext.userInfo.value

        val bornYear = if (ud != null && ud.born != 0) ud.born else {
            year
        }

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        val ageCurrent = currentYear - bornYear
        return ageCurrent
    }

    /**
     * Shows the share of heart rates in each heart zone, computed from the user's birth year
     * (25 years ago when it is not set).
     */
    @JvmStatic
    @BindingAdapter("android:heartsPie")
    fun setHeartsPie(chart: PieChart, data: List<Int>) {
        if (data.isEmpty()) {
            return
        }

        // This repeats the birth-year rule from the age property instead of reading age, because
        // HeartZoneCaculator takes the year itself rather than an age.
        val defaultBornDate: Date? = Date().minus(25.toYear())
        val cal = Calendar.getInstance()
        cal.setTime(defaultBornDate)
        var bornYear = cal.get(Calendar.YEAR)
        val ud = YYAppContext.userInfo.value
        if (ud != null && ud.born != 0) {
            bornYear = ud.born
        }
        println(">>> bornYear:$bornYear")
        // Samples are widened to Double for the calculator. Zones are addressed by levels 0 to 3,
        // and the same level selects both a share and a color below.
        val hzc = HeartZoneCaculator(data.map { it.toDouble() }, bornYear)

        // Each level's getPercentage result is multiplied by 100 before it is compared or drawn.
        val peakShare = hzc.getPercentage(0) * 100
        val cardioShare = hzc.getPercentage(1)*100
        val fatBurnShare = hzc.getPercentage(2)*100
        val warmUpShare = hzc.getPercentage(3)*100

        val peakLabel = YaoYaoApp.ctx.getString(R.string.PEAK)
        val cardioLabel = YaoYaoApp.ctx.getString(R.string.CARDIO)
        val fatBurnLabel = YaoYaoApp.ctx.getString(R.string.FATBURN)
        val warmUpLabel = YaoYaoApp.ctx.getString(R.string.WARMUP)
        // colors is indexed by level, so colors[0] pairs with level 0 (the peak share), colors[1]
        // with level 1, and so on.
        val colors = mutableListOf(
            ContextCompat.getColor(YaoYaoApp.ctx, hzc.getColorByLvl(0)),
            ContextCompat.getColor(YaoYaoApp.ctx, hzc.getColorByLvl(1)),
            ContextCompat.getColor(YaoYaoApp.ctx, hzc.getColorByLvl(2)),
            ContextCompat.getColor(YaoYaoApp.ctx, hzc.getColorByLvl(3))

        )

        // only zones with a share above zero get a slice
        val entries = mutableListOf<PieEntry>()
        val dataset = PieDataSet(entries, "")
        // pieColors grows in step with entries, so the nth slice gets the nth added color even
        // when a zone in between is skipped. For example, with the cardio share at zero, the
        // fat-burn slice is second and takes colors[2].
        val pieColors = mutableListOf<Int>()
        if (peakShare > 0) {
            entries.add(PieEntry(peakShare.toFloat(), peakLabel))
            pieColors.add(colors[0])
        }
        if (cardioShare > 0) {
            entries.add(PieEntry(cardioShare.toFloat(), cardioLabel))
            pieColors.add(colors[1])
        }
        if (fatBurnShare > 0) {
            entries.add(PieEntry(fatBurnShare.toFloat(), fatBurnLabel))
            pieColors.add(colors[2])
        }
        if (warmUpShare > 0) {
            entries.add(PieEntry(warmUpShare.toFloat(), warmUpLabel))
            pieColors.add(colors[3])
        }
        // Customizing the look of the chart
        chart.description = Description().apply { isEnabled = false }

        dataset.run {
            setColors(pieColors.toList())
            // Both the zone label and the value are placed outside their slice and joined to it by
            // a two-segment white leader line.
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            valueLinePart1Length  = 0.6f
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            valueLinePart2Length = 0.6f
            valueLineColor = Color.WHITE
        }
        // Chart data configuration
        chart.data = PieData(dataset).apply {
            // Values are drawn as white text of size 12, and PercentFormatter(chart) appends a
            // percent sign while the chart uses percent values.
            setValueTextColor(Color.WHITE)
            setValueTextSize(12f)
            setDrawValues(true)
            // 转换百分比
            setValueFormatter(PercentFormatter(chart))
        }

        chart.apply {
            // Zone names are not drawn on the slices; they appear only in the legend built from
            // the entry labels. setUsePercentValues below shows each slice as its share of the sum
            // of all slices, so scaled shares of 30 and 10 display as 75% and 25%.
            setDrawEntryLabels(false)
            // 转换百分比
            setUsePercentValues(true)
            setTouchEnabled(true)
            centerText = YaoYaoApp.ctx.getString(R.string.Zones)
            setCenterTextColor(Color.parseColor("#DEDEDE"))
            holeColor = Color.TRANSPARENT
            legend.apply {
                textColor = Color.LTGRAY   // ← 文本颜色
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            }
            // The left and right offsets are wider than the top and bottom ones, giving the
            // outside labels and leader lines horizontal room.
            setExtraOffsets(26f, 5f, 26f, 5f)
        }

        // Refresh the chart
        chart.invalidate()

    }

    @JvmStatic
    @BindingAdapter("android:heartsPie2")
    fun setHeartsPie2(chart: PieChart, data: List<Double>) {
        // Values are truncated to Int, not rounded, so 72.9 counts as 72. The resulting list then
        // goes through setHeartsPie unchanged.
        setHeartsPie(chart, data.map { it.toInt()})
    }


    @JvmStatic
    @BindingAdapter("android:timeHearts")
    fun setTimeHearts(chart: LineChart, hearts: LiveData<List<HeartRateData>>?) {
       // Observed for the screen's lifecycle, and a new binding of this attribute replaces the
       // observer that the last one added, so a left screen's chart is neither kept nor redrawn.
       val owner = chart.findViewTreeLifecycleOwner() ?: return
       hearts?.removeObservers(owner)
       // The block runs on every emission with the full list and rebuilds the whole chart from it.
       // A null or empty emission leaves the last drawing in place.
       hearts?.observe(owner) {
           val data = it
           data?: return@observe
           println(">>>> setTimeHearts:$data")
           if (data.isEmpty()) {
               return@observe
           }
           chart.apply {
               setTouchEnabled(false)
               setPinchZoom(false)
               description.isEnabled = false
               xAxis.isEnabled = true
               legend.isEnabled = false
               axisRight.isEnabled = false


               xAxis.run {
                   textColor = Color.GRAY
                   position = XAxis.XAxisPosition.BOTTOM
                   axisLineColor = Color.TRANSPARENT
                   // arr holds each sample's timestamp in milliseconds. It is captured per
                   // emission, so the formatter always labels the data it was built with.
                   val arr: List<Long> = List(data.size) { data[it].time.time }
                   valueFormatter = object : ValueFormatter() {
                       private val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                       override fun getFormattedValue(value: Float): String {
                           // The x value is a sample index, truncated to Int and mapped to that
                           // sample's clock time; for example, x 3 shows the fourth sample's
                           // HH:mm. Ticks outside 0 until arr.size get an empty label.
                           val index = value.toInt()
               if (index < arr.size && index >= 0) {
                   return dateFormat.format(Date(arr[index]))
               }
                           return ""
                       }
                   }
                   setDrawGridLines(false)
                   granularity = 1f
                   axisLineColor = Color.DKGRAY
               }

               axisLeft.run {
                   textColor = Color.WHITE
                   textSize = 8f
                   valueFormatter = object : ValueFormatter() {
                       override fun getFormattedValue(value: Float): String {
                           return value.toInt().toString()
                       }
                   }
                   gridColor = Color.DKGRAY
                   axisLineColor = Color.TRANSPARENT
                   // As in setHearts, the top of the left axis sits 10 above the highest bpm in
                   // the list.
                   axisMaximum = data.maxOf { heart -> heart.bpm } + 10f
               }


               // x is the sample's position, not its time, so samples are evenly spaced however
               // far apart their timestamps are. The x-axis formatter above turns the positions
               // back into clock times.
               val values = data.mapIndexed { index, it ->
                   Entry(index.toFloat(), it.bpm.toFloat())
               }

               val lineDataSet = LineDataSet(values, "").apply {
                   mode = LineDataSet.Mode.CUBIC_BEZIER
                   cubicIntensity = 0.1f
                   setDrawFilled(true)
                   setDrawCircles(false)
                   lineWidth = 1.0f
                   circleRadius = 3.0f
                   setCircleColor(Color.WHITE)
                   highLightColor = Color.rgb(244, 117, 117)
                   color = Color.parseColor("#f08d84")
                   fillColor = color
                   fillAlpha = 65
                   setDrawHorizontalHighlightIndicator(false)
                   // fill down to the bottom of the left axis
                   fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
               }
               chart.data = LineData(lineDataSet).apply {
                   setValueTextSize(9f)
                   setDrawValues(false)
               }
               chart.invalidate()
           }
       }
    }

}
