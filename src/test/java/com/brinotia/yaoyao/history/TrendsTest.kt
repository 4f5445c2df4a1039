/*
 * Tests the month calendar and the trends screens under Robolectric. The month view must mark
 * today's total and toast it on a tap, and its icon must open trends. On trends, each period tab
 * and the previous and next period buttons are checked by comparing the bars' sum with the reps of
 * the seeded workouts inside the view model's begin and end dates. Each chart's top bar must open
 * a detail screen with data, and the share icon must ask for a year recap.
 */
package com.brinotia.yaoyao.history

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity
import com.brinotia.yaoyao.views.component.YYContributionView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The month calendar from the home calendar, and the trends screens from its icon. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrendsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    @Test
    fun monthCalendarMarksDaysAndTapShowsTheDaysJumps() {
        val month = monthView("month-cal", workout(0, 130), workout(0, 70), workout(1, 111))
        val root = month.window.decorView
        // Today's 130 and 70 give a day total of 200.
        assertTrue("today marked with its jumps", shows(root, "200"))
        tap(root, LocalDate.now().dayOfMonth.toString())
        // The toast text ends with two spaces and the day's 200 jumps.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("  200"))
        month.findViewById<View>(R.id.right_iv).performClick()
        assertEquals(YYTrendsActivity::class.java.name, shadowOf(month).nextStartedActivity.component!!.className)
    }

    @Test
    fun trendsPeriodsDetailScreensAndShare() {
        // The workouts are kept in an array so that expected totals can be summed from them.
        val w = arrayOf(workout(0, 130), workout(1, 111), workout(400, 99))
        val t = trends("trends-all", *w)
        val tabs = t.findViewById<TabLayout>(R.id.tabChartTime)
        val jumps = t.findViewById<BarChart>(R.id.chart_jumps)
        // Adds up the y of every bar in the first data set of the jumps chart.
        fun shown() = (0 until jumps.data.getDataSetByIndex(0).entryCount).sumOf { jumps.data.getDataSetByIndex(0).getEntryForIndex(it).y.toInt() }
        // Reps of the workouts whose start lies in the shown period, both ends included.
        fun inPeriod() = w.filter { it.start_date >= t.models.beginDate.value!! && it.start_date <= t.models.endDate.value!! }.sumOf { it.rep }
        for (i in 0..3) {
            tabs.getTabAt(i)!!.select()
            idle()
            assertEquals("tab $i", inPeriod(), shown())
        }
        // The loop ends on tab 3, whose period covers all three workouts: 130 + 111 + 99 = 340.
        assertEquals(340, shown())
        tabs.getTabAt(2)!!.select()
        t.findViewById<View>(R.id.btnPrePeriod).performClick()
        idle()
        assertEquals(inPeriod(), shown())
        // Proves that the previous period holds jumps, so its match is more than 0 = 0.
        assertTrue(shown() > 0)
        t.findViewById<View>(R.id.btnNextPeriod).performClick()
        idle()
        assertEquals(inPeriod(), shown())

        for ((bar, chart) in listOf(R.id.jumpChartTopBar to R.id.chart_jumps, R.id.comboChartTopBar to R.id.chartCombo,
            R.id.speedChartTopBar to R.id.chart_speed, R.id.heartChartTopBar to R.id.chart_heart)) {
            t.findViewById<View>(bar).performClick()
            val detail = launch(shadowOf(t).nextStartedActivity)
            idle()
            assertTrue(detail.javaClass.simpleName, detail.findViewById<BarChart>(chart).data.entryCount > 0)
            // The heart detail also has a pie chart that must have data.
            if (chart == R.id.chart_heart) assertTrue(detail.findViewById<PieChart>(R.id.heartPie).data.entryCount > 0)
        }

        t.findViewById<View>(R.id.right_iv).performClick()
        val recap = shadowOf(t).nextStartedActivity
        assertEquals(RecapActivity::class.java.name, recap.component!!.className)
        // Tab 2 is selected again after the previous and next steps, and its share icon asks for
        // the "year" recap.
        assertEquals("year", recap.getStringExtra("stats_time_type"))
    }
}
