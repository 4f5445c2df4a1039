/*
 * Turns a recap alarm broadcast into a notification. onReceive reads the recap period from the
 * stats_time_type extra and picks a request code for it. It builds a PendingIntent that opens
 * RecapActivity for the same period, titles the notification through getRecapTitle and shows it at
 * low importance.
 */
package com.brinotia.yaoyao.receivers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity
import com.brinotia.yaoyao.ui.trends.StatsTimeType
import io.karn.notify.Notify

class AlarmReceiver : BroadcastReceiver() {
    /**
     * The when is exhaustive over the four StatsTimeType constants, so any new constant must get a
     * string resource here before this compiles.
     */
    fun getRecapTitle(statsTimeType: StatsTimeType, context: Context): String {
        return when(statsTimeType) {
            StatsTimeType.week -> context.getString(R.string.WeekRecap)
            StatsTimeType.month -> context.getString(R.string.MonthRecap)
            StatsTimeType.year -> context.getString(R.string.AnnualRecap)
            StatsTimeType.total -> context.getString(R.string.JumpRopeRecap)
        }
    }
    override fun onReceive(context: Context, intent: Intent) {
        // Falls back to week when the extra is missing or null. A string that matches no constant
        // name makes valueOf throw IllegalArgumentException.
        var type : StatsTimeType = StatsTimeType.week
        if (intent.hasExtra("stats_time_type")) {
            val typeStr = intent.getStringExtra("stats_time_type")
            typeStr?.let {
                type = StatsTimeType.valueOf(typeStr)
            }
        }

        // Each period gets its own code (week 0, month 1, year 2, total 3) because PendingIntents
        // are matched on the intent's component and request code but not on its extras. With one
        // shared code and no update flag, a later getActivity would hand back the earlier intent
        // still carrying the old period.
        var requestCode = 0
        when(type) {
            StatsTimeType.week -> {
                requestCode = 0
            }
            StatsTimeType.month -> {
                requestCode = 1
            }
            StatsTimeType.year -> {
                requestCode = 2
            }
            StatsTimeType.total -> {
                requestCode = 3
            }
        }

        val i = Intent()
        i.setClass(context, RecapActivity::class.java)
        // The enum name is sent, which is the same form onReceive parses with valueOf.
        i.putExtra("stats_time_type", type.name)
        val pending = PendingIntent.getActivity(context, requestCode, i, PendingIntent.FLAG_MUTABLE)
        val title = getRecapTitle(type, context)
        println(">>> AlarmReceiver rcv: ${title} ${type.name}")

        Notify
            .with(context)
            .header {
                icon = R.mipmap.ic_launcher
                color = context.getColor(R.color.LV4_COLOR)
            }
            .meta {
                clickIntent = pending
            }
            .content {
                this.title = title
                text = context.getString(R.string.ClickViewRpt)
            }
            .alerting(type.name) {
                channelImportance = NotificationManager.IMPORTANCE_LOW
            }
            .show()
    }
}
