package history

import app.history.HonorCatalog
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.model.Honor
import com.brinotia.share.model.TypeHonor
import com.brinotia.yaoyao.utils.HonorHelper
import java.util.Calendar
import stats.KeepDaysCounter

/**
 * Works out from a workout history which honors are earned and the personal bests.
 */
class HonorRules {
    /**
     * A fresh copy of every honor in the catalog, filled from workouts: record honors take the best
     * value and the date it was set, milestone honors are owned once their threshold is reached.
     * Challenge honors are not earned from workouts and stay as the catalog has them. Names and
     * images are filled by HonorHelper.
     */
    fun copyHonors(workouts: List<WorkoutHistory>): List<Honor> {
        val totalJumps = workouts.sumOf { it.rep }
        val totalCalories = workouts.sumOf { it.ca }.toInt()
        val longest = StreakCalculator.longestStreak(workouts)
        return HonorCatalog.Defaults.honors.onEach { h ->
            when (h.honorType) {
                TypeHonor.maxJumps -> best(h, workouts) { it.rep }
                TypeHonor.bpm -> best(h, workouts) { it.bpms.maxOrNull() ?: 0 }
                TypeHonor.combo -> best(h, workouts) { maxOf(it.maxCombo, it.combos.maxOrNull() ?: 0) }
                TypeHonor.maxDur -> best(h, workouts) { it.dur }
                TypeHonor.maxCA -> best(h, workouts) { it.ca.toInt() }
                TypeHonor.keepdays -> if (longest.first > 1) {
                    h.owned = true
                    h.value = longest.first
                    h.ownedDate = longest.second
                }
                TypeHonor.max1mJump -> best(h, workouts.filter { it.dur == 60 }) { it.rep }
                TypeHonor.max5mJump -> best(h, workouts.filter { it.dur == 300 }) { it.rep }
                TypeHonor.max10mJump -> best(h, workouts.filter { it.dur == 600 }) { it.rep }
                TypeHonor.calorie1 -> milestone(h, totalCalories, calorieLimit1)
                TypeHonor.calorie2 -> milestone(h, totalCalories, calorieLimit2)
                TypeHonor.calorie3 -> milestone(h, totalCalories, calorieLimit3)
                TypeHonor.countHonor1 -> milestone(h, totalJumps, countLimit1)
                TypeHonor.countHonor2 -> milestone(h, totalJumps, countLimit2)
                TypeHonor.countHonor3 -> milestone(h, totalJumps, countLimit3)
                TypeHonor.countHonor4 -> milestone(h, totalJumps, countLimit4)
                TypeHonor.countHonor5 -> milestone(h, totalJumps, countLimit5)
                TypeHonor.countHonor6 -> milestone(h, totalJumps, countLimit6)
                TypeHonor.countHonor7 -> milestone(h, totalJumps, countLimit7)
                TypeHonor.countHonor8 -> milestone(h, totalJumps, countLimit8)
                TypeHonor.countHonor9 -> milestone(h, totalJumps, countLimit9)
                TypeHonor.keepWeek1 -> milestone(h, longest.first, HonorRecords.thresholds.days1)
                TypeHonor.keepWeek2 -> milestone(h, longest.first, HonorRecords.thresholds.days2)
                TypeHonor.keepWeek3 -> milestone(h, longest.first, HonorRecords.thresholds.days3)
                TypeHonor.bestDay -> bestPeriod(h, workouts, Calendar.DAY_OF_YEAR)
                TypeHonor.bestWeek -> bestPeriod(h, workouts, Calendar.WEEK_OF_YEAR)
                TypeHonor.bestMonth -> bestPeriod(h, workouts, Calendar.MONTH)
                else -> {}
            }
            HonorHelper.initBasicInfo(h)
        }
    }

    private fun best(h: Honor, workouts: List<WorkoutHistory>, value: (WorkoutHistory) -> Int) {
        val top = workouts.maxByOrNull(value) ?: return
        val v = value(top)
        if (v > 0) {
            h.owned = true
            h.value = v
            h.ownedDate = top.start_date
        }
    }

    private fun milestone(h: Honor, amount: Int, limit: Int) {
        h.owned = amount >= limit
        h.value = limit
    }

    /**
     * The most jumps in one calendar day, week or month (field), dated by that period's first
     * workout.
     */
    private fun bestPeriod(h: Honor, workouts: List<WorkoutHistory>, field: Int) {
        val periods = workouts.sortedBy { it.start_date }.groupBy {
            val cal = Calendar.getInstance().apply { time = it.start_date }
            val year = if (field == Calendar.WEEK_OF_YEAR) cal.getWeekYear() else cal.get(Calendar.YEAR)
            year * 1000 + cal.get(field)
        }
        val top = periods.values.maxByOrNull { period -> period.sumOf { it.rep } } ?: return
        val v = top.sumOf { it.rep }
        if (v > 0) {
            h.owned = true
            h.value = v
            h.ownedDate = top.first().start_date
        }
    }

    companion object {
        val countLimit1 = HonorRecords.thresholds.jumps1
        val countLimit2 = HonorRecords.thresholds.jumps2
        val countLimit3 = HonorRecords.thresholds.jumps3
        val countLimit4 = HonorRecords.thresholds.jumps4
        val countLimit5 = HonorRecords.thresholds.jumps5
        val countLimit6 = HonorRecords.thresholds.jumps6
        val countLimit7 = HonorRecords.thresholds.jumps7
        val countLimit8 = HonorRecords.thresholds.jumps8
        val countLimit9 = HonorRecords.thresholds.jumps9
        val calorieLimit1 = HonorRecords.thresholds.calorie1
        val calorieLimit2 = HonorRecords.thresholds.calorie2
        val calorieLimit3 = HonorRecords.thresholds.calorie3

        /**
         * The workout-day streak ending on the day of the latest workout.
         */
        fun keepDays(workouts: List<WorkoutHistory>): Int {
            val latest = workouts.maxByOrNull { it.start_date } ?: return 0
            return KeepDaysCounter.countKeepDays(latest.start_date, workouts)
        }
    }
}
