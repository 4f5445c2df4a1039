package com.brinotia.yaoyao.utils

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.readEnableMonthRpt
import com.brinotia.share.utils.readEnableWeekRpt
import com.brinotia.yaoyao.receivers.AlarmReceiver
import java.util.Calendar
import java.util.Date

/**
 * Schedules the weekly and monthly recap alarms that AlarmReceiver turns into notifications.
 */
class NotificationService(private val context: Context) {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * After a workout on date, sets the weekly recap for the start of the next week and the
     * monthly recap for the first day of the next month, each only while its setting is on.
     * Setting an alarm again replaces the earlier one of the same kind.
     */
    fun scheduleReport(date: Date) {
        val setting = SharedPreference(context)
        if (setting.readEnableWeekRpt()) {
            val cal = reportTime(date)
            cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
            cal.add(Calendar.WEEK_OF_YEAR, 1)
            schedule(WEEK, cal.timeInMillis)
        }
        if (setting.readEnableMonthRpt()) {
            val cal = reportTime(date)
            cal.set(Calendar.DAY_OF_MONTH, 1)
            cal.add(Calendar.MONTH, 1)
            schedule(MONTH, cal.timeInMillis)
        }
    }

    fun removeWeekReportSchedule() {
        alarmManager.cancel(pendingIntent(WEEK))
    }

    fun removeMonthReportSchedule() {
        alarmManager.cancel(pendingIntent(MONTH))
    }

    private fun reportTime(date: Date): Calendar {
        return Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, REPORT_HOUR)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    private fun schedule(type: String, atMillis: Long) {
        alarmManager.set(AlarmManager.RTC_WAKEUP, atMillis, pendingIntent(type))
    }

    /**
     * One PendingIntent per kind (its own request code), so week and month alarms never replace
     * each other.
     */
    private fun pendingIntent(type: String): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java).putExtra("stats_time_type", type)
        val requestCode = if (type == WEEK) 0 else 1
        return PendingIntent.getBroadcast(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Recap notifications need the notification permission from Android 13 on: asks for it once missing. */
    fun requestPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATION)
        }
    }

    companion object {
        private const val REQUEST_NOTIFICATION = 1001
        // AlarmReceiver reads these as StatsTimeType names.
        private const val WEEK = "week"
        private const val MONTH = "month"
        private const val REPORT_HOUR = 10
    }
}
