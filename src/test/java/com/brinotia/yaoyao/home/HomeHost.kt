package com.brinotia.yaoyao.home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.work.impl.WorkManagerImpl
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.share.model.LiveCountData
import com.brinotia.yaoyao.ui.first.LiveCountActivity
import com.brinotia.yaoyao.ui.liverec.LiveRecActivity
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.brinotia.yaoyao.DataLayerListenerService
import com.brinotia.yaoyao.composeRoots
import com.brinotia.yaoyao.idle
import com.google.android.gms.wearable.MessageEvent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Home test support: server data as the app sends it, the watch's messages, Compose taps. */

/**
 * Robolectric runs every test in one process image, where a real run has a new process: the event
 * bus, the workout database and WorkManager keep the singletons of earlier tests (their screens
 * still observing). Each test starts from what a new process has.
 */
fun freshProcess() {
    LiveEventBusCore.get().javaClass.getDeclaredField("bus").apply { isAccessible = true }
        .let { (it.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear() }
    WorkoutHistoryDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    // Android names the app's process after its package; WorkManager runs work only in that process.
    RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
    LiveCountActivity.isShowing = false
    LiveRecActivity.isShowing = false
}

/** Runs the main looper until [cond] holds (server replies and workers finish on other threads). */
fun waitFor(what: String, seconds: Int = 15, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(50)
        idle(1)
    }
}

/** The data-layer listener as Wear OS starts it; [message] hands it a watch message as its host does. */
fun watchListener(): DataLayerListenerService = Robolectric.buildService(DataLayerListenerService::class.java).create().get()

fun DataLayerListenerService.message(path: String, data: String = "") = onMessageReceived(object : MessageEvent {
    override fun getRequestId() = 1
    override fun getPath() = path
    override fun getData() = data.toByteArray()
    override fun getSourceNodeId() = "watch-node"
})

fun live(op: String, build: LiveCountData.() -> Unit = {}) = LiveCountData().apply { this.op = op; build() }.toJsonString()

private fun nodes(root: View) = root.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

/** Taps the clickable Compose node under [root] whose text contains [text], as a finger would. */
fun tap(root: View, text: String) {
    val nodes = nodes(root)
    val node = nodes.firstOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } &&
            n.config.getOrNull(SemanticsActions.OnClick) != null
    } ?: error("no '$text' to tap in ${nodes.map { it.config.getOrNull(SemanticsProperties.Text) }} roots=${root.composeRoots().size}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** Turns the Compose pager under [root] one page on, by its own page action (as TalkBack turns it). */
fun pageRight(root: View) {
    nodes(root).first { SemanticsActions.PageRight in it.config }.config[SemanticsActions.PageRight].action!!.invoke()
    idle()
}

/** Every text the views under [root] show. */
fun texts(root: View): List<String> = when (root) {
    is android.widget.TextView -> listOf(root.text.toString())
    is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}
