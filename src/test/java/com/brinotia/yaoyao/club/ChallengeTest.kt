package com.brinotia.yaoyao.club

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Club challenges from the program's start: browse, create, detail, join, leave, share, leaderboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ChallengeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    private fun challengesPage(me: String) = startWithUser(me).also {
        it.openClub(2)
        waitFor("challenges listed", { it.texts() }) { it.texts().any { t -> t.contains(me.take(7)) } }
    }

    @Test
    fun browseJoinAndCreate() {
        seedUser("club_ch_me"); seedUser("club_ch_o")
        seedChallenge("club_ch_mine", "club_ch_me", 1000, -1, 10)
        seedChallenge("club_ch_feat", "club_ch_o", 2000, -1, 10)
        seedChallenge("club_ch_past", "club_ch_me", 3000, -20, -10)
        val main = challengesPage("club_ch_me")
        val texts = main.texts().joinToString("|")
        val order = listOf(R.string.MyChallenges, R.string.FeaturedChallenges, R.string.PreviousChallenges).map { texts.indexOf(main.getString(it)) }
        assertTrue(texts, order.all { it >= 0 } && order == order.sorted())
        assertTrue(texts, texts.indexOf("club_ch_mine") in order[0]..order[1] && texts.indexOf("club_ch_past") > order[2])

        main.tap("club_ch_feat")
        val detail = main.next() as YYChallengeDetailActivity
        waitFor("detail", { detail.texts() }) { detail.texts().contains("2000 " + detail.getString(R.string.Jumps)) }
        detail.tap(detail.getString(R.string.Join))
        waitFor("joined") { detail.isFinishing }
        assertTrue(TestServer.call("GET", "my_chgs?userid=club_ch_me").contains("club_ch_feat"))

        main.tap(main.getString(R.string.new_challenge))
        val create = main.next() as YYChallengeCreateActivity
        create.tap(create.getString(R.string.Target))
        create.tap(create.getString(R.string.Yes))
        create.tap(create.getString(R.string.Create))
        waitFor("created") { create.isFinishing }
        val mine = TestServer.call("GET", "my_chgs?userid=club_ch_me")
        assertTrue(mine, mine.contains("\"name\":\"1K ${create.getString(R.string.Challenge)}\"") && mine.contains("\"target\":1000"))
    }

    @Test
    fun detailShowsProgressBoardResultAndLeaves() {
        seedUser("club_cd_me"); seedUser("club_cd_o")
        seedChallenge("club_cd_run", "club_cd_o", 1000, -1, 10)
        seedChallenge("club_cd_past", "club_cd_me", 3000, -20, -10)
        TestServer.call("POST", "join_chg?userid=club_cd_me&cid=club_cd_run")
        seedWorkout("club_cd_me", 600); seedWorkout("club_cd_o", 800)
        val main = challengesPage("club_cd_me")

        main.tap("club_cd_run")
        val detail = main.next() as YYChallengeDetailActivity
        waitFor("progress", { detail.texts() }) { detail.texts().containsAll(listOf("600", "1000", "2", "/2")) }
        detail.tap(detail.getString(R.string.ViewLeaderboard))
        val boardIntent: Intent = detail.nextIntent()!!
        assertEquals("1000", boardIntent.getStringExtra("targetJumps"))
        val board = launch(boardIntent) as YYChallengeBoardActivity
        val bars = board.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current }
        assertEquals(listOf(0.8f, 0.6f), bars)

        detail.findViewById<View>(R.id.right_iv).performClick(); idle()
        detail.chooseSheetItem(detail.getString(R.string.SharetoFriends))
        val share = detail.nextIntent()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://www.app.example/challenge/club_cd_run?lan="))

        detail.findViewById<View>(R.id.right_iv).performClick(); idle()
        detail.chooseSheetItem(detail.getString(R.string.ExitChallenge))
        detail.confirm()
        waitFor("left") { detail.isFinishing }
        assertFalse(TestServer.call("GET", "my_chgs?userid=club_cd_me").contains("club_cd_run"))

        main.tap("club_cd_past")
        val past = main.next() as YYChallengeDetailActivity
        waitFor("failed result", { past.texts() }) { past.texts().any { it.contains(past.getString(R.string.ChgFailed)) } }
    }
}
