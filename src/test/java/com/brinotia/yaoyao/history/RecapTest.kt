/*
 * Exercises the recap screens under Robolectric. A period recap is opened from the trends share
 * icon and from the weekly report notification that AlarmReceiver posts, and the year recap is
 * opened directly. Figures are checked on screen or in the view models, and the capture is shared
 * after the storage permission is granted. The notification test also recreates the screen to show
 * that its loaded periods are not added a second time.
 */
package com.brinotia.yaoyao.history

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.receivers.AlarmReceiver
import com.brinotia.yaoyao.ui.compose.recap.RecapActivity
import com.brinotia.yaoyao.ui.compose.recap.RecapViewModel
import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity
import com.brinotia.yaoyao.ui.compose.recap.YearRecapViewModel
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/** The period recap from the trends share icon and from the report notification, and the 2025 year recap: figures, capture, share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecapTest {
    companion object {
        /**
         * Reads TestServer.url once before any test, so whatever its first access sets up is in
         * place before seeding.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    @Test
    fun periodRecapShowsTheYearsFiguresAndSharesItsCapture() {
        val t = trends("recap-period", workout(0, 130), workout(1, 111), workout(400, 99))
        // Tab 2 is the period the trends share icon sends as "year"; the recap opens on that
        // period.
        t.findViewById<TabLayout>(R.id.tabChartTime).getTabAt(2)!!.select()
        idle()
        t.findViewById<View>(R.id.right_iv).performClick()
        val recap = launch(shadowOf(t).nextStartedActivity) as RecapActivity
        val root = recap.window.decorView
        // 130 + 111 = 241: the 99 jumps from 400 days ago fall outside this period.
        assertTrue(shows(root, "241"))
        tap(root, "Capture")
        // Capture asks for the storage permission; the share chooser is started only after the
        // grant.
        grantRequested(recap)
        assertNotNull(sharedImage(shadowOf(recap).nextStartedActivity))
    }

    @Test
    fun reportNotificationOpensLastWeeksRecapKeptWhole() {
        // 222 jumps seven days ago fall in last week, and the 130 jumps today in the current week.
        seedWorkouts("recap-note", workout(7, 222), workout(0, 130))
        val main = startWithUser("recap-note")
        // A "week" report intent delivered straight to the receiver, which posts a notification.
        AlarmReceiver().onReceive(main, Intent().putExtra("stats_time_type", "week"))
        val note = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // The notification's PendingIntent carries the intent that opens the recap; it is replayed
        // here.
        val recap = Robolectric.buildActivity(RecapActivity::class.java, shadowOf(note.contentIntent).savedIntent).setup()
        idle()
        assertTrue(shows(recap.get().window.decorView, "222"))
        // Recreation keeps the view model, so data already loaded must not be appended again.
        recap.recreate()
        assertEquals("current and previous week, once each", 2, ViewModelProvider(recap.get())[RecapViewModel::class.java].data.value.size)
    }

    @Test
    fun yearRecapCountsTheYearsWorkoutsAndSharesItsCapture() {
        // Calendar months start at zero, so 2 is March and 7 is August; each workout starts on the
        // 10th at noon and lasts one minute.
        fun in2025(month: Int, rep: Int) = workout(0, rep).apply {
            start_date = Calendar.getInstance().apply { set(2025, month, 10, 12, 0) }.time
            end_date = java.util.Date(start_date.time + 60_000)
        }
        // The second March workout moves one day, to the 11th, so it counts as a day of its own.
        seedWorkouts("recap-year", in2025(2, 300), in2025(2, 200).apply { start_date = java.util.Date(start_date.time + 86_400_000) }, in2025(7, 150), workout(0, 99))
        val main = startWithUser("recap-year")
        // Android hands every installed app its icon (the recap's footer shows it); Robolectric needs it given.
        shadowOf(main.packageManager).setApplicationIcon(main.packageName, main.getDrawable(R.mipmap.ic_launcher))
        idle()
        // The home tip's View action (shown from 2025-12-01 to 2026-01-10) opens this screen.
        val year = launch(Intent(main, YYearRecapActivity::class.java)) as YYearRecapActivity
        val vm = ViewModelProvider(year)[YearRecapViewModel::class.java]
        // 300 + 200 + 150 = 650 jumps in 2025.
        assertEquals(650, vm.yearJumpCount.value)
        // Three days: 10 and 11 March and 10 August.
        assertEquals(3, vm.yearJumpDays.value)
        year.findViewById<View>(R.id.right_iv).performClick()
        grantRequested(year)
        assertNotNull(sharedImage(shadowOf(year).nextStartedActivity))
    }
}
