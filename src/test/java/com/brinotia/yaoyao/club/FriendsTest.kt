/*
 * Exercises the club friends page, a friend's profile and the nudge screen against TestServer
 * data. The start helper seeds me and each friend with profile fields, a friendship and today's
 * workout, starts the app as me, opens the friends tab and returns MainActivity for taps. Profiles
 * are launched from the intent a tapped row starts. Server effects are checked afterwards:
 * friends_summary after a removal, and the cheers array in YYServer state after a nudge. The nudge
 * intent is launched twice to see the per-day count fall from 1 to 0.
 */
package com.brinotia.yaoyao.club

import android.content.Intent
import android.view.View
import com.brinotia.server.YYServer
import com.brinotia.share.model.YYLevel
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.seedWorkout
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity
import com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Club friends page, a friend's profile (remove friend) and the nudge, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class FriendsTest {
    /**
     * Reads TestServer.url once before the first test of the class.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    /** Me and two friends with today's workouts; returns the friends page's activity. */
    private fun start(me: String, vararg friends: Pair<String, Int>) = run {
        seedUser(me)
        // Each friend pair is an id and today's jump count. The wait below looks for the first
        // friend's id, so at least one friend must be passed.
        friends.forEach { (id, rep) ->
            seedUser(id, ""","bio":"bio of $id","stats":{"jump_count":120000},"sns":{"xhs":"https://www.xiaohongshu.com/user/profile/x$id","ins":"@ins$id"}""")
            befriend(me, id)
            seedWorkout(id, rep)
        }
        // Club tab page 0 is the friends list.
        startWithUser(me).also { main ->
            main.openClub(0)
            waitFor("friends listed") { main.texts().any { it.contains(friends[0].first) } }
        }
    }

    @Test
    fun friendsPageRanksTodayAndReloadsOnFriendListChanged() {
        val main = start("club_fr_me", "club_fr_a" to 300, "club_fr_b" to 500)
        // Keeps only the ranked rows, each one merged node reading rank, name, "Today" and the
        // jump count.
        val rows = main.texts().filter { it.endsWith("Today 500") || it.endsWith("Today 300") || it.endsWith("Today 0") }
        // Rows rank by today's jumps: 500, then 300, then my own row, labeled Me, with no workout.
        assertEquals(listOf("1 club_fr_b Today 500", "2 club_fr_a Today 300", "3 Me Today 0"), rows)
        // My rank, 3, is also shown beside the Rank label.
        assertTrue(main.texts().containsAll(listOf("3", main.getString(R.string.Rank))))

        // A third friend added only on the server is not listed until FRIEND_LIST_CHANGED is
        // posted on LiveEventBus; with 900 jumps it then takes rank 1.
        seedUser("club_fr_c"); befriend("club_fr_me", "club_fr_c"); seedWorkout("club_fr_c", 900)
        LiveEventBus.get<String>("FRIEND_LIST_CHANGED").post("add")
        waitFor("new friend listed") { main.texts().contains("1 club_fr_c Today 900") }
    }

    @Test
    fun profileShowsFriendAndRemovesIt() {
        val main = start("club_pr_me", "club_pr_a" to 300)
        // Adds a workout three days old (60 * 24 * 3 = 4320 minutes) with 700 jumps, besides
        // today's 300.
        seedWorkout("club_pr_a", 700, minutesAgo = 60 * 24 * 3)
        // The server's peak honors give the friend a maxJumps record of 700, shown under Best
        // Records.
        TestServer.call("POST", "peak_honor", """{"userid":"club_pr_a","honors":[{"honorType":"maxJumps","value":700,"owned":true}]}""")
        main.tap("club_pr_a")
        val profile = main.next() as YYFriendRecentActivity
        waitFor("profile loaded", { profile.texts() }) {
            profile.texts().containsAll(listOf("bio of club_pr_a", "300", profile.getString(R.string.BestRecords)))
        }
        val texts = profile.texts()
        // The level shown is one more than YYLevel's level for the seeded 120000 jumps.
        assertTrue(texts.toString(), texts.containsAll(listOf("club_pr_a", "Lv." + (YYLevel(120000).level + 1),
            profile.getString(R.string.RecentActivity), profile.getString(R.string.BestRecords))))
        assertTrue(texts.toString(), texts.containsAll(listOf(profile.getString(R.string.honor6Title), "700 " + profile.getString(R.string.Jumps))))

        // tap falls back to a contains match, so part of the handle is enough to reach the node.
        // The handle opens as a web profile address with the @ dropped.
        profile.tap("@insclub_p")
        assertEquals("https://instagram.com/insclub_pr_a", profile.nextIntent()!!.dataString)
        // The other link opens its stored address unchanged.
        profile.tap("xclub_pr_a")
        assertEquals("https://www.xiaohongshu.com/user/profile/xclub_pr_a", profile.nextIntent()!!.dataString)

        profile.findViewById<View>(R.id.right_iv).performClick()
        idle()
        // Removing asks for confirmation through YYAlertDialog before the profile closes.
        profile.chooseSheetItem(profile.getString(R.string.RemoveFriend))
        profile.confirm()
        waitFor("profile closed") { profile.isFinishing }
        // The friendship is gone on the server too.
        assertFalse(TestServer.call("GET", "friends_summary?userid=club_pr_me").contains("club_pr_a"))
        // The last friend gone: the list shows none.
        waitFor("friend list refreshed", { main.texts() }) { main.texts().none { it.contains("club_pr_a") } }
        // With no friend left, the page shows the NoData text.
        assertTrue(main.texts().contains(main.getString(R.string.NoData)))
    }

    @Test
    fun nudgeSendsCheerAndCountsItPerDay() {
        val main = start("club_nu_me", "club_nu_a" to 100)
        main.tap("club_nu_a")
        val profile = main.next()
        // Cheer Up starts the nudge screen with the friend's id as the userid extra.
        profile.tap(profile.getString(R.string.CheerUp))
        val intent: Intent = profile.nextIntent()!!
        assertEquals("club_nu_a", intent.getStringExtra("userid"))

        val nudge = com.brinotia.yaoyao.launch(intent) as YYNudgeActivity
        // The text before {num} finds the remaining-count line whatever number it holds.
        val prefix = nudge.getString(R.string.NUGE_COUNT_DESC).substringBefore("{num}")
        val remaining = { nudge.texts().first { it.startsWith(prefix) } }
        // A new day allows one nudge.
        assertEquals(nudge.getString(R.string.NUGE_COUNT_DESC).replace("{num}", "1"), remaining())
        nudge.tap(nudge.getString(R.string.NUGE_TXT1))
        // The preset message becomes selected and shown; the text typed next is what gets sent as
        // the action.
        assertTrue(nudge.texts().contains(nudge.getString(R.string.NUGE_TXT1)))
        nudge.type("Jump with me")
        // The button text with {friend} removed is matched by containment, so it finds the button
        // whatever name it shows.
        nudge.tap(nudge.getString(R.string.SEND_REMIND).replace("{friend}", ""))
        waitFor("sent, then closed") { nudge.isFinishing }
        // The last recorded cheer holds sender, receiver and the typed message.
        val cheer = YYServer.state()["cheers"]!!.jsonArray.last().jsonObject
        assertEquals(listOf("club_nu_me", "club_nu_a", "Jump with me"), listOf("userid", "friendId", "action").map { cheer[it]!!.jsonPrimitive.content })

        val again = com.brinotia.yaoyao.launch(intent) as YYNudgeActivity
        // The same intent launched again shows 0 left, because today's one nudge is used.
        assertEquals(again.getString(R.string.NUGE_COUNT_DESC).replace("{num}", "0"), again.texts().first { it.startsWith(prefix) })
    }
}
