package com.brinotia.yaoyao.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.share.database.YYSummaryInfo
import com.brinotia.share.model.YYLevel
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.seedWorkout
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Instant
import java.util.Date
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }
    @Before fun fresh() = freshProcess()

    @Test
    fun totalsLevelCalendarHonorsTokenAndWatchPush() {
        val id = "home_totals"
        // what earlier syncs left in the user's database: two workouts today, one yesterday
        val dao = WorkoutHistoryDataBase.getInstance(RuntimeEnvironment.getApplication(), id).historyDao
        val now = System.currentTimeMillis()
        thread {
            listOf(700 to 600L, 500 to 1200L, 800 to 86_400L).forEach { (rep, ago) ->
                dao.insert(WorkoutHistory(syncId = "$id-$rep", rep = rep, dur = 300, ca = 40.0, combos = listOf(20, 35), bpms = listOf(140),
                    start_date = Date(now - ago * 1000), end_date = Date(now - ago * 1000 + 300_000)))
            }
        }.join()
        // a challenge with an award that the user has won on the server
        TestServer.call("POST", "user", """{"userid":"$id","nick_name":"$id"}""")
        seedWorkout(id, 1500, 30)
        TestServer.call("POST", "chg", """{"creator":"$id","name":"home chg","target":1000,"award":"chg0","is_public":true,
            "start_date":"${Instant.now().minusSeconds(86_400)}","end_date":"${Instant.now().plusSeconds(86_400)}"}""")
        YYAppContext.token = "fcm-home-1" // as Firebase hands it to MainActivity

        val main = startWithUser(id)
        waitFor("the totals") { main.findViewById<TextView>(R.id.countTv).text.toString() == "2000" }
        val level = YYLevel(2000)
        assertEquals("2000/${level.nextExp}", main.findViewById<TextView>(R.id.timesTv).text.toString())
        assertEquals(R.drawable.star01 + level.level, shadowOf(main.findViewById<android.widget.ImageView>(R.id.starIv).drawable).createdFromResId)
        fun count(id: Int) = main.findViewById<RecyclerView>(id).adapter!!.itemCount
        assertTrue(count(R.id.recycler_bestHonor) > 0 && count(R.id.recycler_achievementHonor) > 0)

        // the FCM token went to the server with the user
        waitFor("the token upload") { TestServer.call("GET", "user/$id").contains("fcm-home-1") }

        // pulling up loads the server's honors
        main.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        waitFor("the server honors") { count(R.id.recycler_svrHonor) == 1 }

        // a tap on the contribution calendar opens the month view with the days' totals
        val calendar = (main.findViewById<ViewGroup>(R.id.summary_view).getChildAt(1) as ViewGroup).getChildAt(0)
        calendar.performClick()
        idle()
        val month = shadowOf(main).nextStartedActivity
        assertEquals(YYMonthViewActivity::class.java.name, month.component!!.className)
        assertEquals(2000, (month.getSerializableExtra("data") as List<*>).sumOf { (it as YYSummaryInfo).rep })

        // leaving and coming back to the tab pushes the user to the watch (no watch here: its handled failure)
        ShadowLog.clear()
        main.findViewById<View>(R.id.setting_rb).performClick()
        main.findViewById<View>(R.id.first_rb).performClick()
        waitFor("the push to the watch") { ShadowLog.getLogs().any { it.msg.contains("Sent DataItem failed") } }
    }
}
