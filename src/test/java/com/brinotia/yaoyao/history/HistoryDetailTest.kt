/*
 * Covers the workout detail screen opened for a user's stored workouts: stats and charts, a
 * rotation, notes, sharing and deletion. Each test opens the screen through openDetail and reads
 * its data binding. Sheets and dialogs are found through ShadowDialog. Server effects are polled
 * with eventually, and local rows are compared through storedReps. Robolectric's native graphics
 * mode applies to the whole class.
 */
package com.brinotia.yaoyao.history

import android.Manifest
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brinotia.share.YYSeg
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.service.HeartRateData
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import com.brinotia.yaoyao.ui.compose.share.ShareViewActivity
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** The workout detail screen, opened from a history row after the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryDetailTest {
    /**
     * Reads TestServer.url once before the first test of the class.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    @Test
    fun showsStatsChartsSegmentsAndHeartZones() {
        // Two segments a minute apart carry 61 and 50, which the segment view must show.
        val w = workout(1, 111).apply { segs = listOf(YYSeg(start_date, 30, 61), YYSeg(Date(start_date.time + 60_000), 30, 50)) }
        val d = openDetail("detail-stats", 111, workout(0, 130), w)
        idle(1)
        val b = d.dataBinding
        assertEquals("111", b.contentTv.text.toString())
        // The first three line-chart points must equal the workout's bpms.
        assertEquals(w.bpms, (0 until 3).map { b.lineChart.data.getDataSetByIndex(0).getEntryForIndex(it).y.toInt() })
        assertEquals(w.combos.size, b.barChart.data.getDataSetByIndex(0).entryCount)
        assertEquals(w.hearts.size, b.heartBar.data.getDataSetByIndex(0).entryCount)
        assertTrue("segments", shows(b.composeView, "61") && shows(b.composeView, "50"))
        // 134 is the average heart rate expected in the heart zone view.
        assertTrue("average heart rate", shows(b.heartZoneView, "134"))
        b.heartZoneView.performClick()
        // Tapping the heart zone view starts the birth-date setting screen.
        assertEquals(YYSettingBirthActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
    }

    @Test
    fun timedHeartRatesDrawOnTheShownScreenAloneAfterARotation() {
        val shown = openDetail("detail-rotate", 111, workout(1, 111))
        // A second screen is built from the same intent, and its chart from before the recreate is
        // kept for the check below.
        val screen = Robolectric.buildActivity(YYHistoryDetailActivity::class.java, shown.intent).setup()
        idle(1)
        val left = screen.get().dataBinding.lineheartBar
        screen.recreate()
        idle(1)
        val d = screen.get()
        // Posts timed heart rates to the recreated screen's models.
        d.models.timeHearts.value = listOf(HeartRateData(120, Date(0)), HeartRateData(131, Date(60_000)))
        assertEquals(2, d.dataBinding.lineheartBar.data.getDataSetByIndex(0).entryCount)
        // The screen from before the recreate must not draw them.
        assertNull("the left screen's chart", left.data)
    }

    @Test
    fun notesAreSavedToTheServersHistoryExtra() {
        val d = openDetail("detail-notes", 111, workout(1, 111))
        // The extra row opens the note dialog; saving it sends the note.
        d.dataBinding.llExtra.performClick()
        idle()
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<TextView>(R.id.input_ev).text = "felt light"
        input.findViewById<TextView>(R.id.save_tv).performClick()
        idle(2)
        // The note must reach the server's history extra for the workout's syncId and then show on
        // the screen.
        assertTrue(eventually { TestServer.call("GET", "history/extra/${d.history.syncId}").contains("felt light") })
        idle()
        assertEquals("felt light", d.dataBinding.extraInfo!!.text)
    }

    /** The share icon's sheet, storage granted by the run as the user would. */
    private fun sheet(d: com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity): AlertDialog {
        // Permission is granted before each opening; the title's right icon then shows the sheet
        // as the latest dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        d.dataBinding.title.rightIv.performClick()
        idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun sharesAsImageAndDaySummaryAndOffersNoWeRunWithoutWeChat() {
        val d = openDetail("detail-share", 130, workout(0, 130), workout(0, 70))
        var s = sheet(d)
        val labels = (0 until s.listView.count).map { s.listView.adapter.getItem(it).toString() }
        // The sheet has three entries, without the WeRun option.
        assertEquals(3, labels.size)
        assertFalse(labels.any { it == d.getString(R.string.WeRun) })
        // The first entry shares an image: a chooser whose send intent has a stream Uri.
        s.listView.performItemClick(null, 0, 0)
        idle()
        val chooser = shadowOf(d).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java) != null)
        // The sheet is opened again for the second entry.
        s = sheet(d)
        s.listView.performItemClick(null, 1, 1)
        idle()
        val card = shadowOf(d).nextStartedActivity
        assertEquals(ShareViewActivity::class.java.name, card.component!!.className)
        // The second entry opens ShareViewActivity with data whose totalCount is 130.
        assertTrue(card.getStringExtra("data")!!.contains("\"totalCount\":130"))
    }

    @Test
    fun deleteFromTheSheetRemovesItOnServerAndDatabase() {
        val d = openDetail("detail-del", 111, workout(0, 130), workout(1, 111))
        val s = sheet(d)
        // The last entry deletes, after a confirmation dialog.
        s.listView.performItemClick(null, s.listView.count - 1, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(3)
        // The 111-rep workout leaves the server's items, and the local database keeps only the
        // 130-rep one.
        assertTrue(eventually { !TestServer.call("GET", "history/items?userid=detail-del").contains("\"rep\":111") })
        assertTrue(eventually { storedReps("detail-del") == listOf(130) })
        // The screen closes after the delete.
        assertTrue(d.isFinishing)
    }
}
