package com.brinotia.yaoyao

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import com.brinotia.server.YYServer
import android.app.Activity
import android.os.Looper
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.database.YYUserInfoDao
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL
import java.time.temporal.ChronoUnit
import java.time.Instant
import androidx.compose.ui.platform.ViewRootForTest
import android.view.ViewGroup
import android.view.View

/**
 * The stand-in server on loopback, started once per test sandbox before the Application is made
 * (call [url] from a @BeforeClass), with the app pointed at it through the yaoyao.server setting.
 */
object TestServer {
    val url: String by lazy {
        "http://127.0.0.1:${YYServer.start(0)}/".also { System.setProperty("yaoyao.server", it) }
    }

    /** A request as the app would send it; returns the reply's body. */
    fun call(method: String, path: String, json: String? = null): String {
        val c = URL(url + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().use { it.readText() }
    }
}

/**
 * Android creates the manifest's content providers as the app's process starts (Firebase's and
 * App Startup's among them); Robolectric only registers them, so a run creates them as the host would.
 */
fun installProviders(context: Context) {
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
    info.providers?.sortedByDescending { it.initOrder }?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}

/** Lets the main looper run what is due within [seconds] (posted work, delays, server replies). */
fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Runs the main looper until [done] holds (server replies come on other threads), for at most [seconds]. */
fun idleUntil(seconds: Long = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done() && System.currentTimeMillis() < end) { idle(1); Thread.sleep(20) }
}

/**
 * The program's start with a stored user (as after a sign-in): the user is on the stand-in server
 * and in the app's settings, the launcher from the manifest opens, and the screen it starts,
 * MainActivity, is returned.
 */
fun startWithUser(userid: String, json: String = """{"userid":"$userid","nick_name":"$userid"}"""): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    installProviders(app)
    TestServer.call("POST", "user", json)
    YYUserInfoDao(app).upUserInfo(YYUserInfo(userid = userid, nick_name = userid))
    val launcher = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    return launch(shadowOf(launcher).nextStartedActivity) as MainActivity
}

/** Creates, starts and resumes the activity an intent names, as Android does when it is started. */
fun launch(intent: android.content.Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
}

/** One workout of [rep] jumps, [minutesAgo] minutes ago, stored on the server as the app uploads it. */
fun seedWorkout(userid: String, rep: Int, minutesAgo: Long = 5, sync: String = "$userid-$rep-$minutesAgo") {
    val start = Instant.now().minus(minutesAgo, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
    TestServer.call("POST", "history", """{"userid":"$userid","syncId":"$sync","rep":$rep,"dur":120,"ca":30.0,
        "start_date":"$start","end_date":"${start.plusSeconds(120)}","hearts":[120,130]}""")
}

/** The Compose views in the view tree under this view. */
fun View.composeRoots(): List<ViewRootForTest> = when {
    this is ViewRootForTest -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
    else -> emptyList()
}
