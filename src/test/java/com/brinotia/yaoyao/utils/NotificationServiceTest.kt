/*
 * One Robolectric test of NotificationService's report alarms. After a workout it schedules the
 * monthly and weekly reports at 10 o'clock, and each removal call cancels one of them. Turning the
 * monthly setting off stops the monthly report from being scheduled.
 */
package com.brinotia.yaoyao.utils

import android.app.AlarmManager
import android.content.Context
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.saveEnableMonthRpt
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read lists the alarms scheduled at that moment.
     */
    private val alarms get() = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    @Test
    fun reportsFollowTheSettings() {
        // Only year, month, day, hour and minute are set; the seconds stay those of the current
        // clock.
        val workout = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 12, 18, 30) }.time
        NotificationService(context).scheduleReport(workout)
        val times = alarms.map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime } }
        // Two alarms with fresh preferences, so both reports are on by default.
        assertEquals(2, times.size)
        // The monthly report on the 1st of the next month, the weekly one at the start of the next week.
        assertTrue(times.any { it.get(Calendar.MONTH) == Calendar.APRIL && it.get(Calendar.DAY_OF_MONTH) == 1 })
        assertTrue(times.any {
            it.get(Calendar.DAY_OF_WEEK) == it.firstDayOfWeek && it.time.after(workout) &&
                it.timeInMillis - workout.time <= 7L * 86_400_000
        })
        assertTrue(times.all { it.get(Calendar.HOUR_OF_DAY) == 10 })

        NotificationService(context).removeWeekReportSchedule()
        assertEquals(1, alarms.size)

        NotificationService(context).removeMonthReportSchedule()
        // After both removals no alarm is left; with monthly off, scheduling again adds only the
        // weekly alarm.
        SharedPreference(context).saveEnableMonthRpt(false)
        NotificationService(context).scheduleReport(workout)
        assertEquals(1, alarms.size)
    }
}
