package stats

import com.brinotia.share.database.WorkoutHistory
import java.util.Calendar
import java.util.Date

/**
 * Counts a streak of workout days.
 */
object KeepDaysCounter {
    /**
     * Consecutive calendar days with at least one workout, ending on the day of date: 1 when only
     * that day has one, 0 when it has none.
     */
    fun countKeepDays(date: Date, workouts: List<WorkoutHistory>): Int {
        val days = workouts.map { dayNumber(it.start_date) }.toSet()
        var day = dayNumber(date)
        var count = 0
        while (days.contains(day)) {
            count++
            day--
        }
        return count
    }

    /**
     * The local calendar day of date as a running day number, so that consecutive days differ by
     * one across month and year ends.
     */
    fun dayNumber(date: Date): Long {
        val cal = Calendar.getInstance().apply { time = date }
        val offset = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)
        return Math.floorDiv(date.time + offset, 86_400_000L)
    }
}
