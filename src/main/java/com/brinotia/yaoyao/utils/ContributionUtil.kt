/*
 * Turns workout history into rep totals for each day of a date range and maps a total to a display
 * color. getContributions groups records by calendar day, fills days without workouts with zero
 * and returns the newest day first.
 */
package com.brinotia.yaoyao.utils

import android.graphics.Color
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.ext.toDate
import com.brinotia.share.model.Contribution
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ContributionUtil {
    fun getColorByCount(jumps: Int): Int {
        val bg0_5 = Color.parseColor("#363638")
        val bg5_10 = Color.parseColor("#FFEF8F")
        val bg10_15 = Color.parseColor("#FFDE14")
        val bg15_20 = Color.parseColor("#FFA652")
        val bg20_25 = Color.parseColor("#FF870D")

        // The bands are 0 or less giving 0, then 1..999, 1000..1999, 2000..3999 and 4000 and up;
        // for example, 1500 reps returns #FFDE14.
        return if (jumps < 1)
            0
        else if (jumps in 1..999)
            bg5_10
        else if (jumps in 1000..1999)
            bg10_15
        else if (jumps in 2000..3999)
            bg15_20
        else
            bg20_25
    }

    fun getContributions(
        wkArr: List<WorkoutHistory>,
        startDate: Date,
        endDate: Date
    ): List<Contribution> {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Records on the same day in the default time zone share one key, and their rep values are
        // summed below.
        val grouped = wkArr.groupBy { sdf.format(it.start_date) }
        val arr = arrayListOf<Contribution>()
        grouped.keys.forEach { key ->
            arr.add(Contribution(key.toDate("yyy-MM-dd"), grouped[key]?.sumOf { it.rep } ?: 0))
        }
        if (arr.size > 1) {
            arr.sortBy { it.date }
        }
        val arrCon = arrayListOf<Contribution>()
        var currentDate = startDate
        // Walks one day at a time from startDate through endDate, both included; grouped days
        // outside the range are dropped.
        while (currentDate.time <= endDate.time) {
            val dateStr = sdf.format(currentDate)
            val index = arr.indexOfFirst {
                sdf.format(it.date) == dateStr
            }
            if (index != -1) {
                arrCon.add(arr[index])
                // Removing a matched day makes later searches shorter.
                arr.removeAt(index)
            } else {
                arrCon.add(Contribution(currentDate, 0))
            }
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            currentDate = calendar.time
        }
        // For example, three days where only day two has reps of 30 and 20 give [day3:0, day2:50,
        // day1:0].
        return arrCon.reversed()
    }
}
