package com.brinotia.yaoyao.history

import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity
import com.brinotia.yaoyao.ui.trends.YYTrendsActivity
import com.brinotia.yaoyao.views.component.YYContributionView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.share.database.toJsonString
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.MainActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date

private val json = Json { ignoreUnknownKeys = true }

/** A workout [daysAgo] days back (today: some minutes before now), of [rep] jumps. */
fun workout(daysAgo: Int, rep: Int, mode: Int = 1) = Calendar.getInstance().run {
    add(Calendar.DAY_OF_YEAR, -daysAgo)
    if (daysAgo > 0) set(Calendar.HOUR_OF_DAY, 12) else add(Calendar.MINUTE, -10)
    WorkoutHistory(rep = rep, dur = rep / 2, ca = rep / 10.0, start_date = time, end_date = Date(time.time + rep * 500L),
        combos = listOf(rep / 4, rep / 2, rep / 4), bpms = listOf(100, 130, 120), hearts = listOf(95, 120, 150, 165, 140),
        maxBpm = 130, avgBpm = 116, maxCombo = rep / 2, avgHeart = 134, maxHeart = 165, mode = mode)
}

/**
 * The user's workouts on the stand-in server (uploaded as the watch sync does, which gives each its _id)
 * and in the app's database for that user, as after the history sync. Call before the start.
 */
fun seedWorkouts(userid: String, vararg workouts: WorkoutHistory): List<WorkoutHistory> {
    TestServer.call("POST", "user", """{"userid":"$userid","nick_name":"$userid"}""")
    workouts.forEach {
        val record = json.parseToJsonElement(it.toJsonString()).jsonObject
        TestServer.call("POST", "history", JsonObject(record + ("userid" to JsonPrimitive(userid))).toString())
    }
    val stored = json.parseToJsonElement(TestServer.call("GET", "history/items?userid=$userid&page=1&size=100"))
    val list = (stored as kotlinx.serialization.json.JsonArray).map { json.decodeFromJsonElement(WorkoutHistory.serializer(), it) }
    // The user's own database, as the app opens it; rows left by an earlier run of this test are replaced.
    val dao = WorkoutHistoryDataBase.getInstance(RuntimeEnvironment.getApplication(), userid).historyDao
    offMain { dao.clear(); list.forEach { dao.insert(it) } }
    return list
}

/** The Compose semantics nodes (merged, as a user meets them) under [root]. */
fun composeNodes(root: View): List<SemanticsNode> {
    // State written outside a composition (view models, observers) reaches the screens as a frame would send it.
    androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
    idle(1)
    val out = mutableListOf<SemanticsNode>()
    fun collect(n: SemanticsNode) { out += n; n.children.forEach { collect(it) } }
    fun walk(v: View) {
        // Robolectric draws no frames: lay out what the last recomposition changed, as a frame would.
        if (v is ViewRootForTest) { v.measureAndLayoutForTest(); collect(v.semanticsOwner.rootSemanticsNode) }
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())

/** Taps (or long-presses) the clickable Compose node showing [text], as a finger would. */
fun tap(root: View, text: String, long: Boolean = false) {
    val nodes = composeNodes(root)
    val node = nodes.firstOrNull { n ->
        n.config.getOrNull(if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Disabled) == null && n.texts().any { it == text }
    }
    node ?: throw AssertionError("no node '$text' in " + nodes.map { it.texts() })
    node.config[if (long) SemanticsActions.OnLongClick else SemanticsActions.OnClick].action!!.invoke()
    idle()
    composeNodes(root)
}

fun shows(root: View, text: String) = composeNodes(root).any { n -> n.texts().any { it.contains(text) } }

/** The user's start, then the history tab: its fragment's view. No device is bound, so the pro gate lets the tab open. */
fun historyTab(user: String, vararg w: WorkoutHistory): Pair<MainActivity, View> {
    seedWorkouts(user, *w)
    val main = startWithUser(user)
    idle()
    main.findViewById<View>(R.id.history_rb).performClick()
    idle()
    val fragment = main.supportFragmentManager.fragments.first { it is HistoryListFragment }
    return main to fragment.requireView()
}

/** From the start, the history tab, then the row of [rep] jumps: the workout detail screen it opens. */
fun openDetail(user: String, rep: Int, vararg w: WorkoutHistory): YYHistoryDetailActivity {
    val (main, root) = historyTab(user, *w)
    tap(root, rep.toString())
    return launch(shadowOf(main).nextStartedActivity) as YYHistoryDetailActivity
}

fun <T : View> find(v: View, cls: Class<T>): T? = if (cls.isInstance(v)) cls.cast(v) else
    (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

/** Start, then a tap on the home contribution calendar: the month view it opens. */
fun monthView(user: String, vararg w: WorkoutHistory): YYMonthViewActivity {
    seedWorkouts(user, *w)
    val main = startWithUser(user)
    idle()
    val calendar = find(main.window.decorView, YYContributionView::class.java)!!
    (find(calendar, HorizontalScrollView::class.java)!!.getChildAt(0)).performClick()
    idle()
    return launch(shadowOf(main).nextStartedActivity) as YYMonthViewActivity
}

/** The month view's icon: the trends screen. */
fun trends(user: String, vararg w: WorkoutHistory): YYTrendsActivity {
    val month = monthView(user, *w)
    month.findViewById<View>(R.id.right_iv).performClick()
    return (launch(shadowOf(month).nextStartedActivity) as YYTrendsActivity).also { idle() }
}

/** Room refuses the main thread: database reads and writes of a test run beside it. */
fun <T> offMain(f: () -> T): T {
    var r: Result<T>? = null
    kotlin.concurrent.thread { r = runCatching(f) }.join()
    return r!!.getOrThrow()
}

fun storedReps(user: String) = offMain {
    WorkoutHistoryDataBase.getInstance(RuntimeEnvironment.getApplication(), user).historyDao.getAllHistory().map { it.rep }
}

/** Clickable Compose nodes that show no text (swatches, thumbnails), in screen order. */
fun untitledButtons(root: View) = composeNodes(root).filter {
    it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty()
}

fun press(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); idle() }

/** Robolectric draws no frames: one drawing of the window, as the screen's next frame would. */
fun frame(activity: android.app.Activity) {
    val v = activity.window.decorView
    v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)))
    idle()
}

/** The storage permission the screen asked for, granted by the run as the user would, and answered to it. */
fun grantRequested(activity: android.app.Activity) {
    val req = shadowOf(activity).lastRequestedPermission
    shadowOf(activity).nextStartedActivity      // the system's permission prompt
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*req.requestedPermissions)
    activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
        IntArray(req.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
    idle()
}

/** The image a share chooser carries. */
fun sharedImage(chooser: android.content.Intent): android.net.Uri? {
    org.junit.Assert.assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
    val send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
    org.junit.Assert.assertEquals(android.content.Intent.ACTION_SEND, send.action)
    return send.getParcelableExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)
}

/** Waits (up to 5 s of looper and real time) until [check] holds: the stand-in server and the disk run beside the app. */
fun eventually(check: () -> Boolean): Boolean {
    repeat(50) { if (check()) return true; idle(0); Thread.sleep(100) }
    return check()
}
