package com.brinotia.yaoyao

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.database.YYUserInfoDao
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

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
            println("stored user: $id" + if (YYUserInfoDao(app).getUserInfo() == null) " (not taken: the app needs an id of 4 characters or more)" else "")
        }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var last: Activity? = null
        while (intent != null) {
            last = launch(intent).also { report(it) }
            intent = shadowOf(last).nextStartedActivity
        }
        if (last is MainActivity) {
            val tabs = last.findViewById<ViewGroup>(R.id.bottom_rg)
            for (i in 0 until tabs.childCount) {
                tabs.getChildAt(i).performClick()
                idle()
                val opened = shadowOf(last).nextStartedActivity
                if (opened != null) println("tab $i opens ${opened.component?.shortClassName}") else report(last)
            }
        }
    }

    private fun report(activity: Activity) {
        val shown = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filter { it.isVisible }?.joinToString("+") { it.javaClass.simpleName }.orEmpty()
        println("screen: ${activity.javaClass.simpleName}" + if (shown.isEmpty()) "" else " showing $shown")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val name = activity.javaClass.simpleName + if (shown.isEmpty()) "" else "-$shown"
        val file = File(out, "%02d-%s.png".format(++shots, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  window: $file")
    }
}
