package com.brinotia.yaoyao.club

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brinotia.yaoyao.MainActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.composeRoots
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Club test support: server data as the app would send it, and taps on the Compose screens. */

fun seedUser(id: String, extra: String = "") =
    TestServer.call("POST", "user", """{"userid":"$id","nick_name":"$id"$extra}""")

/** A friendship made the way the app makes it (scan: add with create=true). */
fun befriend(a: String, b: String) = TestServer.call("POST", "friend?userid=$a&friendId=$b&notify=1&create=true")

/** Runs the main looper until [cond] holds (server replies arrive on other threads). */
fun waitFor(what: String, seen: () -> Any? = { "" }, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what: ${seen()}" }
        Thread.sleep(50)
        idle(1)
    }
}

/** MainActivity's Club tab, then one of its pages (0 friends, 1 ranking, 2 challenges) by its tab. */
fun MainActivity.openClub(page: Int) {
    findViewById<View>(R.id.ranking_rb).performClick()
    idle()
    val tabs = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
    tabs.getTabAt(page)!!.view.performClick()
    idle()
}

/** The merged semantics nodes of every Compose view the activity shows. */
fun Activity.nodes(): List<SemanticsNode> {
    // Robolectric draws no frames, and Compose lays out its nodes when drawn: lay them out as a frame would.
    repeat(2) { window.decorView.composeRoots().forEach { it.measureAndLayoutForTest() }; idle(1) }
    return window.decorView.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
}

private fun SemanticsNode.text(): String =
    (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
        .joinToString(" ") { it.text }

/** The texts shown, one entry per merged node (a row's texts together). */
fun Activity.texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }

/** Taps the clickable node whose text contains [text], as a finger would. */
fun Activity.tap(text: String) {
    val clickable = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    val node = (clickable.firstOrNull { it.text() == text } ?: clickable.firstOrNull { it.text().contains(text) })
        ?: error("nothing to tap with '$text' in ${texts()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Types into the first text field. */
fun Activity.type(text: String) {
    nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idle()
}

/** The option of the shown ActionSheet (stand-in: a list dialog) with [label]. */
fun FragmentActivity.chooseSheetItem(label: String) {
    val sheet = supportFragmentManager.findFragmentByTag("ActionSheet") as DialogFragment
    val list = (sheet.dialog as AlertDialog).listView
    val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
    list.performItemClick(null, pos, pos.toLong())
    idle()
}

/** Presses the positive button of the shown YYAlertDialog. */
fun FragmentActivity.confirm(tag: String = "YYAlertDialog---") {
    val dialog = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
}

/** The next activity this one started, created and resumed. */
fun Activity.next(): Activity = launch(shadowOf(this).nextStartedActivity!!)

fun Activity.nextIntent(): Intent? = shadowOf(this).nextStartedActivity

/** A challenge as the app posts it (chg), dates in days from now. */
fun seedChallenge(cid: String, creator: String, target: Int, fromDays: Long, toDays: Long, name: String = cid, award: String = "") {
    val now = Instant.now()
    TestServer.call("POST", "chg", """{"cid":"$cid","name":"$name","creator":"$creator","target":$target,"cover":"chg_banner1",
        "icon":"ico_honor_8","award":"$award","is_public":true,"start_date":"${now.plus(fromDays, ChronoUnit.DAYS)}",
        "end_date":"${now.plus(toDays, ChronoUnit.DAYS)}"}""")
}
