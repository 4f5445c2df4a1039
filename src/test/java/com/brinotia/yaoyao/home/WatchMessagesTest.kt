package com.brinotia.yaoyao.home

import android.view.View
import android.widget.TextView
import com.brinotia.share.model.LiveOp
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.readHasSynchronized
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.first.LiveCountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WatchMessagesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }
    @org.junit.Before fun fresh() = freshProcess()

    @Test
    fun liveCountOpensDrivesAndCloses() {
        val main = startWithUser("home_live")
        val watch = watchListener()
        watch.message("/live_count", live(LiveOp.LIVE_COUNT) { jumps = 1 })
        idle()
        val screen = launch(shadowOf(main).nextStartedActivity) as LiveCountActivity

        // the watch sends its count every second
        repeat(2) { watch.message("/live_count", live(LiveOp.LIVE_COUNT) { jumps = 120; speed = 150; heart = 190; ca = 12; dur = 65; combo = 30 }) }
        idle()
        fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("120", "150", "190", "12", "01:05", "× 30"),
            listOf(R.id.txtJumps, R.id.txtSpeed, R.id.txtHeart, R.id.txtCA, R.id.txtDur, R.id.txtCombo).map(::text))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.txtCombo).visibility)
        // 190 bpm is the peak zone at the default age of 25: the first zone's background and name
        val main0 = screen.findViewById<View>(R.id.mainView)
        assertEquals(R.drawable.gradient_livecount_lvl1, shadowOf(main0.background).createdFromResId)
        assertEquals(screen.getString(R.string.PEAK), text(R.id.textView4))

        watch.message("/live_count", live(LiveOp.STOP))
        idle()
        assertTrue(screen.isFinishing)

        // a new count opens the screen again; 4 s without messages close it
        watch.message("/live_count", live(LiveOp.LIVE_COUNT) { jumps = 2 })
        idle()
        val again = launch(shadowOf(main).nextStartedActivity) as LiveCountActivity
        Thread.sleep(4500)
        idle() // the timer closes it on the main thread
        assertTrue(again.isFinishing)
    }

    @Test
    fun userInfoSyncFlagAndMediaConnect() {
        startWithUser("home_watchinfo")
        val watch = watchListener()
        watch.message("/userinfo_sync_success")
        assertTrue(SharedPreference(watch).readHasSynchronized())

        ShadowLog.clear()
        watch.message("/userinfo_path")
        watch.message("/media/connect")
        // both are answered to the sending watch on the request's path; with no Wear OS service
        // here each reply ends in its handled failure
        waitFor("the two replies") { ShadowLog.getLogs().count { it.msg.contains("sendMessage") } >= 2 }
        val replies = ShadowLog.getLogs().map { it.msg }.filter { it.contains("sendMessage") }
        assertTrue(replies.any { it.contains("/userinfo_path to watch-node") })
        assertTrue(replies.any { it.contains("/media/connect to watch-node") })
    }
}
