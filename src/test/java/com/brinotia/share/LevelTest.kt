/*
 * Checks how YYLevel turns total experience into a level and the experience still needed, how
 * addExp accumulates, where levels stop, the colour names, and how YYExp counts consecutive days
 * and keeps them through JSON.
 */
package com.brinotia.share

import com.brinotia.share.ext.minus
import com.brinotia.share.ext.toDay
import com.brinotia.share.model.YYExp
import com.brinotia.share.model.YYLevel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LevelTest {
    /**
     * Packs the four derived values into one list, so a single assertion compares all of them and
     * a failure shows all four.
     */
    private fun YYLevel.state() = listOf(level, totalExp, restExp, nextExp)

    @Test
    fun experienceRaisesTheLevel() {
        // The rest is what remains to the next threshold: 400,000 − 150,000 = 250,000.
        assertEquals(listOf(2, 150_000, 250_000, 400_000), YYLevel(150_000).state())

        val level = YYLevel()
        level.addExp(5_000)
        level.addExp(5_000)
        // Two additions of 5,000 make 10,000, still level 0, with 20,000 − 10,000 left.
        assertEquals(listOf(0, 10_000, 10_000, 20_000), level.state())
        level.addExp(15_000)
        assertEquals(listOf(1, 25_000, 75_000, 100_000), level.state())
    }

    @Test
    fun topLevelAndColourNames() {
        // At 9,500,000 the level stops at 9 and nothing remains.
        assertEquals(listOf(9, 0), YYLevel(9_500_000).let { listOf(it.level, it.restExp) })
        val ctx = RuntimeEnvironment.getApplication()
        assertEquals("Coral", YYLevel.getColorName(ctx, 0))
        assertEquals("White", YYLevel.getColorName(ctx, 12))
    }

    @Test
    fun keepDaysCountConsecutiveDays() {
        val now = Date()
        val exp = YYExp()
        exp.tryUpdateKeepDay(now)
        assertEquals(1, exp.keepDays)

        // With yesterday as the last date, today extends the streak, and a second call on the same
        // day leaves it at 2.
        exp.lstJumpDate = (now - 1.toDay())
        exp.tryUpdateKeepDay(now)
        assertEquals(2, exp.keepDays)
        exp.tryUpdateKeepDay(now)
        assertEquals(2, exp.keepDays)

        // A three-day gap restarts the count at 1.
        exp.lstJumpDate = (now - 3.toDay())
        exp.tryUpdateKeepDay(now)
        assertEquals(1, exp.keepDays)

        // A day other than today is only recorded.
        exp.tryUpdateKeepDay(now - 5.toDay())
        assertEquals(listOf(1, now - 5.toDay()), listOf(exp.keepDays, exp.lstJumpDate))
        assertEquals(exp.keepDays, YYExp.fromJSON(exp.toJson())!!.keepDays)
    }
}
