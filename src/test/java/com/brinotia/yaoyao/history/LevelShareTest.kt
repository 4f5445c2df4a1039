/*
 * Covers two screens reached from the start under Robolectric: the level description opened from
 * the home level bar, and the share card opened from a history day row. The level test checks the
 * total and the current level computed with YYLevel. The share test changes a background, a data
 * item and a text colour, cancels, then relaunches with the same intent to show that those choices
 * persist. It finally shares, which needs a drawn frame and the granted storage permission before
 * the share chooser carries an image.
 */
package com.brinotia.yaoyao.history

import android.content.Intent
import android.view.View
import androidx.compose.ui.graphics.Color
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.model.YYLevel
import com.brinotia.share.ext.localized
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity
import com.brinotia.yaoyao.ui.compose.share.ShareDataItemType
import com.brinotia.yaoyao.ui.compose.share.ShareViewActivity
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The level description from the home level bar, and the share card from a history day row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LevelShareTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    @Test
    fun levelDescriptionShowsTotalLevelAndTheTenLevels() {
        // 1300 + 1100 = 2400 jumps in total, which the level screen shows.
        val (main, _) = historyTab("level-desc", workout(0, 1300), workout(1, 1100))
        val home = main.supportFragmentManager.fragments.first { it is YYFirstPageFragment }
        home.requireView().findViewById<View>(R.id.ll_lvl).performClick()
        val level = launch(shadowOf(main).nextStartedActivity) as LevelDescActivity
        val root = level.window.decorView
        val lvl = YYLevel(2400)
        // The screen shows the level one higher than YYLevel.level, so the label is lvl.level + 1.
        assertTrue(shows(root, "2400") && shows(root, "Lv." + (lvl.level + 1)))
        // All ten level rows, Lv.1 to Lv.10, are listed.
        assertTrue("ten levels", (1..10).all { shows(root, "Lv.$it") })
    }

    @Test
    fun shareCardChoicesAreRememberedAndTheCardShared() {
        val (main, root) = historyTab("share-card", workout(0, 130), workout(0, 70), workout(1, 111))
        tap(root, main.getString(R.string.ByDay))
        tap(root, "200")
        val intent = shadowOf(main).nextStartedActivity
        // Built through a controller rather than launch, so the test can pause, stop and destroy
        // it after Cancel.
        val c = Robolectric.buildActivity(ShareViewActivity::class.java, intent).setup()
        idle()
        var card = c.get().window.decorView
        assertTrue(shows(card, "200"))
        press(untitledButtons(card)[1])                        // a background picture
        tap(card, "Data".localized(c.get()))
        // Records the first selected data item before it is switched off, to check later that the
        // change persisted.
        val first = c.get().viewModel.selectedDataItems.value.first()
        tap(card, first.getDesc(c.get()))                       // one data item off
        tap(card, "Color".localized(c.get()))
        // The untitled buttons are read again after the Color tab opens, so they are the colour
        // swatches.
        val swatches = untitledButtons(card)
        press(swatches[2])
        val colour = c.get().viewModel.txtColor.value
        // The swatch must change the text colour away from white, or the persistence check below
        // would prove nothing.
        assertTrue(colour != Color.White)
        tap(card, "Cancel")
        // Cancel closes the screen without sharing.
        assertTrue(c.get().isFinishing)
        // Tears the first screen down fully, so the relaunch can only get its choices from what
        // was saved.
        c.pause().stop().destroy()

        // The same day-row intent again: colour, data items and background must come back as left.
        val again = launch(intent) as ShareViewActivity
        assertEquals(colour, again.viewModel.txtColor.value)
        assertTrue(first !in again.viewModel.selectedDataItems.value)
        assertNotNull(again.viewModel.selectedImage.value)
        // The card is captured from what it last drew: Robolectric lays the window out but never draws it.
        frame(again)
        // Share first asks for the storage permission, which grantRequested answers before the
        // chooser is read.
        tap(again.window.decorView, "Share")
        grantRequested(again)
        assertNotNull(sharedImage(shadowOf(again).nextStartedActivity))
    }
}
