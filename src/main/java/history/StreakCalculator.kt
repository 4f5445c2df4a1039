package history

import com.brinotia.share.database.WorkoutHistory
import java.util.Date
import stats.KeepDaysCounter

object StreakCalculator {
    /**
     * The longest run of consecutive workout days, and the first day of that run (null when there
     * are no workouts). Of runs equally long, the earliest counts.
     */
    fun longestStreak(workouts: List<WorkoutHistory>): Pair<Int, Date?> {
        val firstByDay = workouts.sortedBy { it.start_date }
            .groupBy { KeepDaysCounter.dayNumber(it.start_date) }
            .mapValues { it.value.first().start_date }
        var best = 0
        var bestStart: Date? = null
        var run = 0
        var runStart: Date? = null
        var lastDay: Long? = null
        for ((day, date) in firstByDay.toSortedMap()) {
            if (lastDay != null && day == lastDay + 1) {
                run++
            } else {
                run = 1
                runStart = date
            }
            if (run > best) {
                best = run
                bestStart = runStart
            }
            lastDay = day
        }
        return Pair(best, bestStart)
    }
}
