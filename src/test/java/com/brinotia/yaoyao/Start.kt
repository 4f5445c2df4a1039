package com.brinotia.yaoyao

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.database.YYUserInfoDao
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start under Robolectric, its Android host: the stand-in server, then the
 * Application and the launcher activity from the manifest, following each screen it opens.
 * Run by ./start (mvn test -Dtest=Start); -Dyaoyao.user=ID starts with that user stored, as after
 * a sign-in, so the launcher opens the main screen, whose four tabs are then tapped in turn.
 * Prints each screen reached and writes a PNG of each window to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    companion object {
        @BeforeClass @JvmStatic fun server() = println("stand-in server: ${TestServer.url}")
    }

    private val out = File(System.getProperty("yaoyao.screens", "target/screens")).apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        installProviders(app)
        System.getProperty("yaoyao.user")?.takeIf { it.isNotEmpty() }?.let { id ->
            TestServer.call("POST", "user", """{"userid":"$id","nick_name":"$id"}""")
            YYUserInfoDao(app).upUserInfo(YYUserInfo(userid = id, nick_name = id))
            println("stored user: $id")
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var last: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            last = activity
            idle()
            report(activity)
            intent = shadowOf(activity).nextStartedActivity
        }
        if (last is MainActivity) {
            val tabs = last.findViewById<android.view.ViewGroup>(R.id.bottom_rg)
            for (i in 0 until tabs.childCount) {
                tabs.getChildAt(i).performClick()
                idle()
                val opened = shadowOf(last).nextStartedActivity
                if (opened != null) println("tab $i opens ${opened.component?.shortClassName}")
                else report(last)
            }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun report(activity: Activity) {
        val shown = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.joinToString { it.javaClass.simpleName }
        println("screen: ${activity.javaClass.simpleName}" + if (shown.isNullOrEmpty()) "" else " showing $shown")
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, "%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  window: $file")
    }
}
