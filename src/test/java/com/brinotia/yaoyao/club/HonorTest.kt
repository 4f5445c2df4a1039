/*
 * Opens honor details from the home page's two honor lists and checks what each one shows. A
 * workout is put into the user's local database and on the server, and two challenges with the
 * same name and award are seeded for the user. openHonor finds a honor type's row in a list's
 * YYHonorAdapter, clicks it and launches the detail from the started intent. The local list is
 * awaited first. The server list loads only after a load-more pull on the home page's
 * SmartRefreshLayout.
 */
package com.brinotia.yaoyao.club

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.share.model.TypeHonor
import com.brinotia.yaoyao.MainActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.seedWorkout
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.first.YYHonorAdapter
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/** Honor detail from the home page's honor lists: the honor, its best week, its wins on the server, its workout, shared. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HonorTest {
    /**
     * Reads TestServer.url once before the first test of the class.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    /** Taps the row of [type] in the home honor list [list] (scrolled to it) and returns the detail it opens. */
    private fun MainActivity.openHonor(list: Int, type: TypeHonor): YYHonorDetailActivity {
        val rows = findViewById<RecyclerView>(list)
        // The type must be in the adapter's data; indexOfFirst gives -1 otherwise.
        val pos = (rows.adapter as YYHonorAdapter).dataList.indexOfFirst { it.honorType == type }
        // Scrolling first gives the row a view holder, since findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        rows.scrollToPosition(pos); idle()
        rows.findViewHolderForAdapterPosition(pos)!!.itemView.performClick(); idle()
        return next() as YYHonorDetailActivity
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun honorWeekWinsWorkoutAndShare() {
        val id = "club_ho_me"
        seedUser(id)
        // The workout in the user's database (as synced) and on the server, where it wins two challenges named alike.
        val start = Date(System.currentTimeMillis() - 600_000)
        val dao = WorkoutHistoryDataBase.getInstance(RuntimeEnvironment.getApplication(), id).historyDao
        // The insert runs on a separate thread and is joined, so the row exists before the app
        // starts. The workout began ten minutes ago (600_000 ms) and lasted two minutes (120_000
        // ms).
        thread { dao.insert(WorkoutHistory(syncId = "$id-w", rep = 1500, dur = 120, ca = 30.0, start_date = start, end_date = Date(start.time + 120_000))) }.join()
        seedWorkout(id, 1500)
        // Both challenges share a name, the award chg1 and a 1000 target, which is below the
        // workout's 1500 jumps.
        seedChallenge("club_ho_c1", id, 1000, -1, 10, name = "YY_CHLG_1", award = "chg1")
        seedChallenge("club_ho_c2", id, 1000, -1, 10, name = "YY_CHLG_1", award = "chg1")
        val main = startWithUser(id)
        waitFor("home honors") { main.findViewById<RecyclerView>(R.id.recycler_bestHonor).adapter!!.itemCount > 0 }

        val week = main.openHonor(R.id.recycler_bestHonor, TypeHonor.bestWeek).window.decorView
        val day = start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        // The first day of the workout's week by the default locale's week fields. The range ends
        // six days later; where weeks start on Sunday, it runs from a Sunday to the Saturday
        // after.
        val first = day.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1)
        val f = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        assertEquals(f.format(first) + "-" + f.format(first.plusDays(6)), week.text(R.id.txt_hdate))
        // The week honor shows no win count.
        assertEquals(View.GONE, week.findViewById<View>(R.id.ll_win_times).visibility)

        val best = main.openHonor(R.id.recycler_bestHonor, TypeHonor.maxJumps)
        assertTrue(best.window.decorView.text(R.id.txtHvalue).contains("1500"))
        // View opens the history detail with the workout, identified by its syncId, in the data
        // extra.
        best.findViewById<View>(R.id.btnVew).performClick()
        val workout = best.nextIntent()!!
        assertEquals(YYHistoryDetailActivity::class.java.name, workout.component!!.className)
        assertTrue(workout.getStringExtra("data")!!.contains("$id-w"))
        // Image read permission is granted before the share tap, as the user would grant it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        best.findViewById<View>(R.id.right_iv).performClick(); idle()
        val send = best.nextIntent()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser's send intent attaches the image as a stream Uri.
        assertNotNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        // Pulling up loads the server's honors: the challenge honor shows its wins.
        main.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoLoadMore()
        waitFor("server honors") { main.findViewById<RecyclerView>(R.id.recycler_svrHonor).adapter!!.itemCount > 0 }
        val won = main.openHonor(R.id.recycler_svrHonor, TypeHonor.chg1).window.decorView
        // Two wins are expected, one for each seeded challenge sharing the award.
        waitFor("win count", { won.text(R.id.txt_win_times) }) { won.text(R.id.txt_win_times) == "2" }
        assertEquals(View.VISIBLE, won.findViewById<View>(R.id.ll_win_times).visibility)
    }
}
