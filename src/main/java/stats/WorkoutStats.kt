package stats

import com.brinotia.share.database.WorkoutHistory
import java.util.Date

object WorkoutStats {
    /**
     * The workout-day streak ending on the day of date (see KeepDaysCounter).
     */
    fun calcKeepDays(date: Date, workouts: List<WorkoutHistory>): Int {
        return KeepDaysCounter.countKeepDays(date, workouts)
    }
}
