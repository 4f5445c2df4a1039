/*
 * Checks the streak counters and the honor list built from a fixed five-workout history. Dates are
 * counted back from today, so the results do not depend on when the test runs.
 */
package history

import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.model.TypeHonor
import com.brinotia.yaoyao.YaoYaoApp
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stats.KeepDaysCounter

@RunWith(RobolectricTestRunner::class)
class HonorRulesTest {
    /**
     * Noon of the day that many days back, so each workout falls well inside its calendar day.
     */
    private fun daysAgo(days: Int): Date =
        Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); add(Calendar.DAY_OF_YEAR, -days) }.time

    private fun workout(daysAgo: Int, rep: Int, dur: Int) =
        WorkoutHistory(rep = rep, dur = dur, ca = rep / 50.0, start_date = daysAgo(daysAgo), end_date = daysAgo(daysAgo))

    // Days 5, 4, 3 in a row, a gap, then days 1 and 0.
    private val history = listOf(
        workout(5, 400, 60), workout(4, 200, 300), workout(3, 300, 120),
        workout(1, 100, 60), workout(0, 150, 30)
    )

    @Test
    fun streaks() {
        // The current streak is days 1 and 0, giving 2; counting from day 3 gives days 5, 4 and 3.
        assertEquals(2, HonorRules.keepDays(history))
        assertEquals(3, KeepDaysCounter.countKeepDays(daysAgo(3), history))
        assertEquals(0, KeepDaysCounter.countKeepDays(daysAgo(2), history))
        assertEquals(3, StreakCalculator.longestStreak(history).first)
    }

    @Test
    fun honorsFromHistory() {
        // YaoYaoApp.ctx is set to the test application before honors are built.
        YaoYaoApp.ctx = RuntimeEnvironment.getApplication()
        val honors = HonorRules().copyHonors(history).associateBy { it.honorType }
        assertEquals(TypeHonor.values().size, honors.size)
        // The 400-jump workout is the largest, and at 400 in 60 s also beats the 150 in 30 s (300
        // a minute).
        assertEquals(400, honors.getValue(TypeHonor.maxJumps).value)
        assertEquals(400, honors.getValue(TypeHonor.max1mJump).value)
        assertEquals(3, honors.getValue(TypeHonor.keepdays).value)
        // Reps total 400 + 200 + 300 + 100 + 150 = 1150, enough for the first count honor but not
        // the second.
        assertTrue(honors.getValue(TypeHonor.countHonor1).owned)
        assertFalse(honors.getValue(TypeHonor.countHonor2).owned)
        assertFalse(honors.getValue(TypeHonor.chg0).owned)
        assertEquals("1K Jumps", honors.getValue(TypeHonor.countHonor1).name)
    }
}
