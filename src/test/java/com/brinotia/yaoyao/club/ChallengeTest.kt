/*
 * Drives the club challenges page end to end in Robolectric. Each test seeds users and challenges
 * through TestServer, starts the app as one user, opens the challenges tab, and then walks into
 * the detail, create or leaderboard screens it starts. Activities that a screen starts are taken
 * from the shadow's next started intent and launched by hand. Each server-backed step is awaited
 * with waitFor before the next tap. Results are checked on screen through Compose semantics texts
 * and on the server through TestServer calls or YYServer state; seeded ids begin with "club_",
 * which the create test uses to tell the app's own challenge apart.
 */
package com.brinotia.yaoyao.club

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.brinotia.server.YYServer
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.seedWorkout
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateViewModel
import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity
import kotlinx.serialization.json.JsonObject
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
import org.robolectric.shadows.ShadowDatePickerDialog
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Club challenges from the program's start: browse, create (banner, target, dates), detail, join, leave, share, leaderboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ChallengeTest {
    /**
     * Reading TestServer.url once before any test of the class runs whatever its getter does ahead
     * of the first test.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    /**
     * Reads key k as a JSON primitive's content, so strings come back without quotes. A missing
     * key throws NoSuchElementException, and a non-primitive value throws too.
     */
    private fun JsonObject.str(k: String) = getValue(k).jsonPrimitive.content

    /**
     * Waits until a shown text contains the first seven characters of the user id, which the
     * seeded challenge ids share. For "club_ch_me" that is "club_ch", which "club_ch_mine"
     * matches.
     */
    private fun challengesPage(me: String) = startWithUser(me).also {
        it.openClub(2)
        waitFor("challenges listed", { it.texts() }) { it.texts().any { t -> t.contains(me.take(7)) } }
    }

    @Test
    fun browseJoinAndCreate() {
        seedUser("club_ch_me"); seedUser("club_ch_o")
        // Offsets are days from now: this one is mine and runs from a day ago to ten days ahead,
        // the next belongs to another user, and the third ended ten days ago.
        seedChallenge("club_ch_mine", "club_ch_me", 1000, -1, 10)
        seedChallenge("club_ch_feat", "club_ch_o", 2000, -1, 10)
        seedChallenge("club_ch_past", "club_ch_me", 3000, -20, -10)
        val main = challengesPage("club_ch_me")
        val texts = main.texts().joinToString("|")
        // Finds the first position of each section heading in the joined texts; a missing heading
        // gives -1.
        val order = listOf(R.string.MyChallenges, R.string.FeaturedChallenges, R.string.PreviousChallenges).map { texts.indexOf(main.getString(it)) }
        // All three headings must be present, in the order My, Featured, Previous.
        assertTrue(texts, order.all { it >= 0 } && order == order.sorted())
        // My running challenge must sit between the My and Featured headings, and the ended one
        // must come after the Previous heading.
        assertTrue(texts, texts.indexOf("club_ch_mine") in order[0]..order[1] && texts.indexOf("club_ch_past") > order[2])

        main.tap("club_ch_feat")
        val detail = main.next() as YYChallengeDetailActivity
        // The detail shows the featured challenge's 2000 target followed by the Jumps label.
        waitFor("detail", { detail.texts() }) { detail.texts().contains("2000 " + detail.getString(R.string.Jumps)) }
        detail.tap(detail.getString(R.string.Join))
        // Joining closes the detail, and the server's list of my challenges must then include the
        // challenge.
        waitFor("joined") { detail.isFinishing }
        assertTrue(TestServer.call("GET", "my_chgs?userid=club_ch_me").contains("club_ch_feat"))

        main.tap(main.getString(R.string.new_challenge))
        val create = main.next() as YYChallengeCreateActivity
        // Accepting the target pad untouched keeps the default of one thousand. The expected name
        // "1K Challenge" and target "1000" below depend on this.
        create.tap(create.getString(R.string.Target))
        create.tap(create.getString(R.string.Yes))
        val banners = create.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && // the cards: images, no text
            it.config.getOrNull(SemanticsProperties.ContentDescription) != null }
        // The second banner card is expected to be stored as cover chg_user_banner2.
        banners[1].config[SemanticsActions.OnClick].action!!.invoke(); idle()
        val start = LocalDate.now().plusDays(2); val end = start.plusDays(40) // the end picker starts at start + 30 days
        for ((row, day) in listOf(R.string.StartDate to start, R.string.EndDate to end)) {
            create.tap(create.getString(row))
            // Each row tap opens a platform DatePickerDialog, taken from Robolectric's shadow as
            // the latest one shown.
            val picker = ShadowDatePickerDialog.getLatestDialog() as DatePickerDialog
            // DatePicker months are zero-based, hence monthValue - 1.
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        }
        create.tap(create.getString(R.string.Create))
        waitFor("created") { create.isFinishing }
        // single fails on zero matches or on several, so exactly one challenge created by me
        // without a seeded "club_" id must exist.
        val chg = YYServer.state()["challenges"]!!.jsonObject.values.map { it.jsonObject }
            .single { it.str("creator") == "club_ch_me" && !it.str("cid").startsWith("club_") } // the app's cid: a UUID
        // the app sends the picked moments, the end plus a day less 1 ms
        val day = { k: String, back: Long -> Instant.parse(chg.str(k)).minusMillis(back).atZone(ZoneId.systemDefault()).toLocalDate() }
        // 86_399_999 ms is one day (86_400_000 ms) less 1 ms. Subtracting it from the stored end
        // brings it back to the picked end day, while the start is compared as stored.
        assertEquals(listOf("1K ${create.getString(R.string.Challenge)}", "1000", "chg_user_banner2", start, end),
            listOf(chg.str("name"), chg.str("target"), chg.str("cover"), day("start_date", 0), day("end_date", 86_399_999)))
    }

    @Test
    fun targetPadTakesMoreDigitsThanATargetHolds() {
        seedUser("club_pad_me"); seedChallenge("club_pad_mine", "club_pad_me", 1000, -1, 10)
        val main = challengesPage("club_pad_me")
        main.tap(main.getString(R.string.new_challenge))
        val create = main.next() as YYChallengeCreateActivity
        create.tap(create.getString(R.string.Target))
        repeat(10) { create.tap("9") } // after the default 1: 19999999999 thousand
        create.tap(create.getString(R.string.Yes))
        // Ten nines would not fit an Int, and the view model is expected to hold 2_147_483_000:
        // Int.MAX_VALUE (2_147_483_647) rounded down to whole thousands.
        assertEquals(2_147_483_000, ViewModelProvider(create)[YYChallengeCreateViewModel::class.java].targetJumps)
    }

    @Test
    fun detailShowsProgressBoardResultAndLeaves() {
        seedUser("club_cd_me"); seedUser("club_cd_o")
        seedChallenge("club_cd_run", "club_cd_o", 1000, -1, 10)
        seedChallenge("club_cd_past", "club_cd_me", 3000, -20, -10)
        // Joins the other user's running challenge directly on the server, so the page opens with
        // me as a member.
        TestServer.call("POST", "join_chg?userid=club_cd_me&cid=club_cd_run")
        // Today's jumps: 600 for me and 800 for the creator.
        seedWorkout("club_cd_me", 600); seedWorkout("club_cd_o", 800)
        val main = challengesPage("club_cd_me")

        main.tap("club_cd_run")
        val detail = main.next() as YYChallengeDetailActivity
        // Waits for my 600, the 1000 target, and the texts "2" and "/2".
        waitFor("progress", { detail.texts() }) { detail.texts().containsAll(listOf("600", "1000", "2", "/2")) }
        detail.tap(detail.getString(R.string.ViewLeaderboard))
        // The leaderboard's intent is taken and launched by hand, and it must carry the target as
        // a string extra.
        val boardIntent: Intent = detail.nextIntent()!!
        assertEquals("1000", boardIntent.getStringExtra("targetJumps"))
        val board = launch(boardIntent) as YYChallengeBoardActivity
        val bars = board.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current }
        // Bars show progress against the 1000 target, highest first: 800 / 1000 = 0.8, then my 600
        // / 1000 = 0.6.
        assertEquals(listOf(0.8f, 0.6f), bars)

        // The title's right icon opens the ActionSheet that chooseSheetItem reads.
        detail.findViewById<View>(R.id.right_iv).performClick(); idle()
        detail.chooseSheetItem(detail.getString(R.string.SharetoFriends))
        // Sharing starts a chooser whose wrapped send intent carries the challenge link, ending in
        // the cid and a lan query parameter.
        val share = detail.nextIntent()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://www.app.example/challenge/club_cd_run?lan="))

        detail.findViewById<View>(R.id.right_iv).performClick(); idle()
        detail.chooseSheetItem(detail.getString(R.string.ExitChallenge))
        // Leaving asks for confirmation. Once it is accepted, the detail closes and the server no
        // longer lists the challenge as mine.
        detail.confirm()
        waitFor("left") { detail.isFinishing }
        assertFalse(TestServer.call("GET", "my_chgs?userid=club_cd_me").contains("club_cd_run"))

        main.tap("club_cd_past")
        val past = main.next() as YYChallengeDetailActivity
        waitFor("failed result", { past.texts() }) { past.texts().any { it.contains(past.getString(R.string.ChgFailed)) } }
    }
}
