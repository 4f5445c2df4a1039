/*
 * Drives the history tab end to end under Robolectric. Each test seeds workouts for its own user
 * on the test server and in that user's database through historyTab, then reads and taps the
 * Compose tree by the texts it shows. The tests check the per-workout and per-day lists, the
 * intent a row starts with its workout as JSON, a long-press delete that must reach the server,
 * the database and the home total, and the share card a day row opens. The server and database
 * change on their own threads, so the delete is polled with eventually before the screen is
 * checked.
 */
package com.brinotia.yaoyao.history

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.share.model.TodayShareModel
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment
import com.brinotia.yaoyao.ui.compose.share.ShareViewActivity
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The history tab (HistoryListFragment) reached from the start, on workouts in the database and on the server. */
@RunWith(RobolectricTestRunner::class)
// The delete runs last: after its Compose dialogs, later list screens of this JVM were seen not to recompose.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryListTest {
    companion object {
        /**
         * Reads TestServer.url once before any test of the class, so whatever its first access
         * sets up is in place before workouts are seeded.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    @Test
    fun listsByWorkoutAndByDay() {
        val (main, root) = historyTab("hist-list", workout(0, 130), workout(0, 70), workout(1, 111))
        // The failure message lists every node's texts, which shows what the list actually drew.
        assertTrue(composeNodes(root).map { it.texts() }.toString(), shows(root, "130") && shows(root, "70") && shows(root, "111"))
        tap(root, main.getString(R.string.ByDay))
        // By day, today's 130 and 70 merge into one row of 200, while yesterday's 111 keeps its
        // own row.
        assertTrue("today's two workouts make one day row", shows(root, "200") && shows(root, "111"))
        // The single workouts are gone once the day view replaces them.
        assertFalse(shows(root, "130"))
    }

    @Test
    fun rowOpensWorkoutDetail() {
        val (main, root) = historyTab("hist-row", workout(0, 130), workout(1, 111))
        tap(root, "111")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(YYHistoryDetailActivity::class.java.name, opened.component!!.className)
        // The detail screen gets the workout as JSON in the "data" extra; rep 111 shows it is the
        // row that was tapped.
        assertEquals(111, Json.decodeFromString<WorkoutHistory>(opened.getStringExtra("data")!!).rep)
    }

    @Test
    fun withLongPressTheWorkoutIsDeletedOnServerDatabaseAndHome() {
        val (main, root) = historyTab("hist-del", workout(0, 130), workout(1, 111))
        // The home fragment stays in the fragment manager after the tab switch, so its models can
        // still be read.
        val home = main.supportFragmentManager.fragments.first { it is YYFirstPageFragment } as YYFirstPageFragment
        // The home total is 130 + 111 = 241 before the delete.
        assertEquals(241, home.models.totalJumps.value)
        tap(root, "111", long = true)
        // The long press only opens a confirmation dialog; the delete starts with its OK button.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.OK))
        // The delete reaches the server asynchronously, so its list is polled until the 111 record
        // is gone.
        assertTrue(eventually { !TestServer.call("GET", "history/items?userid=hist-del").contains("\"rep\":111") })
        assertTrue(eventually { storedReps("hist-del") == listOf(130) })
        // Lets the list observe the database change and recompose before the screen is checked.
        idle()
        assertFalse(shows(root, "111"))
        // The home total falls from 241 to 130.
        assertEquals(130, home.models.totalJumps.value)
    }

    @Test
    fun dayRowSharesTheDaySummaryCard() {
        val (main, root) = historyTab("hist-day", workout(0, 130), workout(0, 70), workout(2, 111))
        tap(root, main.getString(R.string.ByDay))
        tap(root, "200")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ShareViewActivity::class.java.name, opened.component!!.className)
        // Lenient decoding, so the test depends only on the fields it checks.
        val card = Json { ignoreUnknownKeys = true }.decodeFromString<TodayShareModel>(opened.getStringExtra("data")!!)
        assertTrue(card.isDaySummary)
        assertEquals(200, card.totalCount)
        // 130 + 70 + 111 = 311: every workout, not just the tapped day's.
        assertEquals(311, card.totalCountFromBegin)
        // Two days have workouts: today and two days ago.
        assertEquals(2, card.totalDays)
        // The card carries the signed-in user's nick name.
        assertEquals(YYAppContext.userInfo.value!!.nick_name, card.nickName)
    }
}
