/*
 * Checks the club ranking page. After seeding two users' workouts, it opens the ranking tab,
 * reaches the ranking list fragment inside the club fragment, and clicks each period's radio
 * button in turn. For each period it waits until both users are in the adapter's current list,
 * then compares their order with the rank shown at the top. A row click then opens the profile of
 * someone who is not my friend.
 */
package com.brinotia.yaoyao.club

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.seedWorkout
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity
import com.brinotia.yaoyao.ui.ranking.YYClubFragment
import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment
import com.brinotia.yaoyao.ui.ranking.YYRankingListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Club ranking page from the program's start: day, week and month lists, my rank, a row opens a profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class RankingTest {
    /**
     * Reads TestServer.url once before the first test of the class.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    @Test
    fun dayWeekMonthListsAndMyRank() {
        seedUser("club_rk_me"); seedUser("club_rk_a")
        // The other user's 99_000 jumps beat my 98_000, so that user must rank above me.
        seedWorkout("club_rk_a", 99_000); seedWorkout("club_rk_me", 98_000)
        val main = startWithUser("club_rk_me")
        main.openClub(1)
        val club = main.supportFragmentManager.fragments.first { it is YYClubFragment }
        // The list fragment is a child of the club fragment and is reached through its child
        // fragment manager.
        val page = club.childFragmentManager.fragments.first { it is YYRankingListFragment }.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as YYRankingListAdapter
        // Reads currentList on each call, so each wait sees the list after a reload.
        val names = { adapter.currentList.map { it.nick_name } }
        // My rank is the second child of the top row.
        val myRank = { (page.findViewById<ViewGroup>(R.id.top_ll).getChildAt(1) as TextView).text.toString() }

        for (period in listOf(R.id.today_ranking, R.id.week_ranking, R.id.month_ranking)) {
            page.findViewById<android.widget.RadioButton>(period).performClick()
            waitFor("ranking $period", { names() }) { names().contains("club_rk_me") && names().contains("club_rk_a") }
            assertTrue(names().indexOf("club_rk_a") < names().indexOf("club_rk_me"))
            // The shown rank is my index plus one, so index 1 shows "2".
            assertEquals((names().indexOf("club_rk_me") + 1).toString(), myRank())
        }

        val row = list.findViewHolderForAdapterPosition(names().indexOf("club_rk_a"))!!
        assertEquals("club_rk_a", row.itemView.findViewById<TextView>(R.id.nameTv).text.toString())
        row.itemView.performClick()
        idle()
        val profile = main.next() as YYFriendRecentActivity
        waitFor("profile", { profile.texts() }) { profile.texts().contains("club_rk_a") }
        // No befriend call was made for this user, and the profile lacks Cheer Up and Recent
        // Activity.
        assertFalse(profile.texts().any { it.contains(profile.getString(R.string.CheerUp)) || it == profile.getString(R.string.RecentActivity) })
    }
}
