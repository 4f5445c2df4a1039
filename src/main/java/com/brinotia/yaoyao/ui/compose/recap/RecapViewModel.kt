/*
 * Builds the chart data for a workout recap screen: loadData takes the app-wide user and workout
 * history, rounds beginDate into the period that statsTimeType selects through getDateSpan, and
 * keeps the workouts of that period and of the period just before it. Both lists go through
 * TrendsViewModel.getDisplayData and end up in data as "Previous" and "Current" series that share
 * the current period's dates. All results live in Compose MutableState fields, so set
 * statsTimeType and beginDate before calling loadData. preparePreviewData fills the same fields
 * with fixed sample values instead.
 */
package com.brinotia.yaoyao.ui.compose.recap

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.daysAgo
import com.brinotia.share.ext.endOfDay
import com.brinotia.share.ext.firstDayOfMonth
import com.brinotia.share.ext.firstDayOfWeek
import com.brinotia.share.ext.firstDayOfYear
import com.brinotia.share.ext.lastDayOfMonth
import com.brinotia.share.ext.lastDayOfWeek
import com.brinotia.share.ext.lastDayOfYear
import com.brinotia.share.ext.startOfDay
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.ui.trends.StatChartType
import com.brinotia.yaoyao.ui.trends.StatsTimeType
import com.brinotia.yaoyao.ui.trends.TrendsViewModel
import java.util.Date
import javax.inject.Inject

/**
 * One period's chart points ("Current" or "Previous"): the reps of each day or month.
 */
data class StatSeries(val period: String, val values: List<SerieValue>)

data class SerieValue(val date: Date, val reps: Int)

class RecapViewModel @Inject constructor(
    val api: YYServiceApi?,
) : ViewModel()
{
    /**
     * getDateSpan rounds to this period kind; with total, the span comes from the workouts
     * themselves instead of beginDate.
     */
    var statsTimeType : MutableState<StatsTimeType> = mutableStateOf(StatsTimeType.month)
    var beginDate : MutableState<Date> = mutableStateOf(Date().firstDayOfMonth)
    var endDate : MutableState<Date> = mutableStateOf(Date().lastDayOfMonth)
    var data : MutableState<List<StatSeries>> = mutableStateOf(listOf())
    var previousWorkouts : MutableState<List<WorkoutHistory>> = mutableStateOf(listOf())
    var workouts: MutableState<List<WorkoutHistory>> = mutableStateOf(listOf())
    var user : MutableState<YYUserInfo?> = mutableStateOf(YYUserInfo())
    /**
     * The default does nothing until a caller assigns a handler.
     */
    var onCaptatureBitmap : (Bitmap) -> Unit = {}

    fun loadData(isPreview : Boolean = false) : RecapViewModel {
        println(">>> loadData,startDate:${beginDate.value},endDate:${endDate.value},timeType:${statsTimeType.value}")
        if (isPreview) {
            preparePreviewData(Date())
            return this
        }

        // Without a user or a workout history, every field keeps its previous value.
        if (YYAppContext.userInfo.value == null || YYAppContext.totalWorkouts.value == null) return this
        user.value = YYAppContext.userInfo.value
        // This local shadows the workouts property, so the property is reached through
        // this.workouts below.
        var workouts = YYAppContext.totalWorkouts.value!!
        //round the date
        val (startDate, endDate) = getDateSpan(beginDate.value, statsTimeType.value, workouts)
        // The stored begin is one second past the span start, so rounding it again on a later call
        // lands in the same period.
        beginDate.value = Date(startDate.time + 1000)
        this.endDate.value = endDate

        // The start bound is inclusive and the end bound strict, so a workout starting exactly at
        // the period's start is counted.
        this.workouts.value = workouts.filter {
            it.start_date.time >= startDate.time && it.start_date.time < endDate.time
        }

        // The day before the current start falls in the previous period. For example, a current
        // span starting March 1 gives February's bounds. For total, the span is recomputed from
        // the current workouts.
        val (startDateP, endDateP) = getDateSpan(beginDate.value.daysAgo(1), statsTimeType.value,this.workouts.value)
        this.previousWorkouts.value = workouts.filter {
            !it.start_date.before(startDateP) && it.start_date.before(endDateP)
        }

        val ss1 = TrendsViewModel.getDisplayData(this.workouts.value, statsTimeType.value, StatChartType.jump, beginDate.value, setZeroDefault = true)
        val ss2 = TrendsViewModel.getDisplayData(previousWorkouts.value, statsTimeType.value, StatChartType.jump, startDateP, setZeroDefault = true)
        val s1 = StatSeries(period = "Current", values = ss1.map {
            SerieValue(it.first, it.second.toInt())
        })
        // previous values are placed on the current period's dates
        val ss2v = ss1.indices.mapNotNull { index ->
            if (index < ss2.size) { SerieValue(ss1[index].first, ss2[index].second.toInt()) } else null
        }
        val s2 = StatSeries(period = "Previous", values = ss2v)
        println("ss1:${ss1.size} ss2:${ss2.size}")

        data.value = listOf()
        // The total view has no earlier period, so it shows only Current; otherwise Previous comes
        // first in the list.
        if (statsTimeType.value != StatsTimeType.total) {
            data.value += s2
        }
        data.value += s1

        return this
    }

    fun preparePreviewData(date : Date) {
        user.value?.avatar = ""
        user.value?.nick_name = "Jack"
        var (beginDate, endDate) = getDateSpan(date, statsTimeType.value, listOf())
        // Seven sample points a day apart from the start of the given date's span, with reps 100
        // to 700.
        val ss2 = (0 until 7).map {
            SerieValue(Date(beginDate.time + it * 24 * 3600 * 1000L), (it + 1)*100)
        }

        val s2 = StatSeries(period = "Previous", values = ss2)

        // This span comes from the stored beginDate, not from the date parameter.
        var (beginDateP, endDateP) = getDateSpan(this.beginDate.value.daysAgo(1), statsTimeType.value, listOf())

        val ss1 = (0 until 7).map {
            SerieValue(Date(beginDateP.time + it * 24 * 3600 * 1000L), if (it == 3) 0 else (it + 1)*100)
        }
        val s1 = StatSeries(period = "Current", values = ss1)

        workouts.value = previousWorkouts.value.take(7)
        data.value = listOf(s1, s2)
    }

    companion object {
        /**
         * Returns the bounds of the period that holds date. For total, date is ignored and the
         * span runs from the start of the earliest workout's day to the end of the latest's, or
         * covers today when the list is empty.
         */
        fun getDateSpan(date : Date, sType : StatsTimeType, totalWorkouts: List<WorkoutHistory>) : Pair<Date, Date> {
            return when(sType) {
                StatsTimeType.total ->
                {
                    val sortedWorkouts = totalWorkouts.sortedBy { it.start_date }
                    if (sortedWorkouts.isNotEmpty()) {
                        Pair(sortedWorkouts.first().start_date.startOfDay,sortedWorkouts.last().start_date.endOfDay)
                    } else {
                        Pair(Date().startOfDay,Date().endOfDay)
                    }
                }
                StatsTimeType.week -> {
                    Pair(date.firstDayOfWeek,date.lastDayOfWeek)
                }
                StatsTimeType.month -> {
                    Pair(date.firstDayOfMonth, date.lastDayOfMonth)
                }
                StatsTimeType.year -> {
                    Pair(date.firstDayOfYear, date.lastDayOfYear)
                }
            }
        }
    }
}
