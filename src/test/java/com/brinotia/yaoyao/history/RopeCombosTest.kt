/*
 * Opens the workout detail from the history tab and follows its combos row and rope row. The
 * combos screen must show a combo length that workout derives from the jump count. The rope screen
 * is operated through its scrollable pickers and saved; the test hands the result back to the
 * detail screen as the system would, then polls the server and compares the detail's extra info
 * with the saved JSON.
 */
package com.brinotia.yaoyao.history

import android.app.Activity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.ui.compose.combosdetail.YYCombosDetailActivity
import com.brinotia.yaoyao.ui.history.YYRopeInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The workout detail's combos row and rope row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RopeCombosTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    @Test
    fun combosRowOpensTheCombosScreen() {
        val d = openDetail("detail-combos", 111, workout(1, 111))
        d.dataBinding.llCombo.performClick()
        val combos = launch(shadowOf(d).nextStartedActivity) as YYCombosDetailActivity
        // workout(1, 111) builds the combos as 111/4, 111/2 and 111/4, that is 27, 55 and 27, so
        // 55 is the longest.
        assertTrue(shows(combos.window.decorView, "55"))
    }

    @Test
    fun ropePickersChooseAndTheResultIsSavedToTheServer() {
        val d = openDetail("detail-rope", 111, workout(1, 111))
        d.dataBinding.llRope.performClick()
        val asked = shadowOf(d).nextStartedActivity
        val rope = launch(asked) as YYRopeInfoActivity
        val root = rope.window.decorView
        // The wheels are the nodes that accept ScrollBy and have a height; zero-height nodes are
        // left out.
        val wheels = composeNodes(root).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.boundsInRoot.height > 0 }
        // Scrolling each wheel by its own height moves it off the value it started on.
        wheels.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, it.boundsInRoot.height) }
        idle()
        tap(root, rope.getString(R.string.yy_save))
        val result = shadowOf(rope)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Delivers the rope screen's result to the detail screen, which the test must do for it.
        shadowOf(d).receiveResult(asked, result.resultCode, result.resultIntent)
        val saved = result.resultIntent.getStringExtra("data")!!
        // The save reaches the server asynchronously; the poll waits for a record with a diameter
        // and a weight other than 0.
        assertTrue(eventually { TestServer.call("GET", "history/extra/${d.history.syncId}").let { it.contains("\"diameter\"") && !it.contains("\"wgt\":0,") } })
        idle()
        // The detail's extra info serialises back to exactly the JSON the rope screen returned.
        assertEquals(saved, d.dataBinding.extraInfo!!.toJsonString())
    }
}
