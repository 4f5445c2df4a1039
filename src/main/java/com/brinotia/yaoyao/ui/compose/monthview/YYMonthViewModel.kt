/*
 * Keeps workout summaries for the month calendar in a map keyed by an eight-character yyyyMMdd
 * string and answers the calendar's per-day and per-month questions from it. loadData fills the
 * map and sets the calendar's first month. getSummaryRep, getMonthWorkouts and onDayTapped rebuild
 * the same key form from java.time dates, so they only find entries loaded before they are called.
 * onDayTapped reports through toastMsg, which the activity observes.
 */
package com.brinotia.yaoyao.ui.compose.monthview

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.YYSummaryInfo
import com.brinotia.share.ext.format
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class YYMonthViewModel @Inject constructor(val api: YYServiceApi?) : ViewModel() {

    private val viewModelJob = Job()

    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    var summaryItems = mutableStateListOf<YYSummaryInfo>()

    var startMonth = YearMonth.now()

    var toastMsg = MutableLiveData<String>()

    private var contributeMap = mutableMapOf<String, Int>()

    /**
     * Parses the string as an integer and left-pads it to two digits, so "7" becomes "07" and "12"
     * stays "12". A non-numeric string throws NumberFormatException.
     */
    fun String.padString(): String {
        return String.format("%02d", this.toInt())
    }


    /**
     * Returns 0 for any day without an entry; for 2024-03-07 the key it looks up is "20240307".
     */
    fun getSummaryRep(date: LocalDate): Int {
        val year = date.year.toString()
        val month = ((date.monthValue)).toString().padString()
        val day = date.dayOfMonth.toString().padString()
        val num = year + month + day
        if (contributeMap.containsKey(num)) {
            return contributeMap[num]!!
        }
        return 0
    }

    fun loadData(itemList: List<YYSummaryInfo>) {
        summaryItems.clear()
        summaryItems.addAll(itemList)

        if (itemList.isNotEmpty()) {
            val summary = itemList.last()
            // The summary month is zero-based, so year 2024 with month 2 becomes March 2024. The
            // start month is taken from the last list item.
            startMonth = YearMonth.of(summary.year, summary.month + 1)
        }

        // Items for the same day overwrite one another, so the last item for a date wins.
        itemList.forEach { info ->
            val num =
                info.year.toString() + (info.month+1).toString().padString() + info.day.toString()
                    .padString()
            contributeMap[num] = info.rep
        }

    }

    fun loadFakeData(): YYMonthViewModel {
        return this
    }

    /**
     * Days without an entry leave toastMsg unchanged.
     */
    fun onDayTapped(date: LocalDate) {
        val year = date.year.toString()
        val month = date.monthValue.toString().padString()
        val day = date.dayOfMonth.toString().padString()
        val num = year + month + day
        if (contributeMap.containsKey(num)) {

            val rep = contributeMap[num]!!

            // Converted to a java.util.Date at local midnight so that the shared format helper can
            // render it with the given pattern; two spaces and the rep count follow.
            val javaDate = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())
            val monthStr: String = format(javaDate, "yyyy/MM/dd")
            val showStr = "$monthStr  $rep"

            toastMsg.value = showStr
        }

    }

    /**
     * Counts the map keys that contain the yyyyMM target and sums their reps. With keys 20240301
     * (50) and 20240315 (70), March 2024 gives Pair(2, 120).
     */
    fun getMonthWorkouts(yearMonth: YearMonth): Pair<Int, Int> {
        // return workout days & reps of [yearMonth]

        val year = yearMonth.year.toString()
        val month = yearMonth.monthValue.toString().padString()
        val target = year + month
        var workouts = 0
        var reps = 0
        contributeMap.forEach { contribute ->
            val key = contribute.key
            if (key.contains(target)) {
                workouts++
                reps += contribute.value
            }
        }
        return Pair(workouts, reps)
    }
}
