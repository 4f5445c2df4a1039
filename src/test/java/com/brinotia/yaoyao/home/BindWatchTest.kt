package com.brinotia.yaoyao.home

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment
import com.brinotia.yaoyao.ui.scan.YYScanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BindWatchTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }
    @Before fun fresh() = freshProcess()

    // Robolectric drops the main looper's messages and frame callbacks after a test, while Compose's
    // UI dispatcher (one per process) still waits for the ones it posted and never runs again: each
    // test lets them run, so the next test's Compose screens move.
    @After fun settle() = idle()

    @Test
    fun welcomeSheetBindButtonScanAndTokenUpdate() {
        val main = startWithUser("home_bind")
        // a new user without a watch gets the welcome sheet on the home tab; its second page's bind
        // button opens the scanner
        val home = main.supportFragmentManager.findFragmentByTag("YYFirstPageFragment") as YYFirstPageFragment
        val sheet = home.childFragmentManager.findFragmentByTag("YAOYAO") as DialogFragment
        pageRight(sheet.requireView())
        tap(sheet.requireView(), main.getString(R.string.BindWatch))
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(YYScanActivity::class.java.name, scan.intent.component!!.className)

        // the watch shows a QR code of a token the server made for it; the scanner returns its text
        val url = Regex("\"url\":\"([^\"]+)\"").find(TestServer.call("POST", "gen_qrcode?dev_id=w-home&dev_type=watch4"))!!.groupValues[1]
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_QRCODE_RESULT", url))
        waitFor("the bind") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.yy_bind_success) }
        assertTrue(TestServer.call("GET", "user/home_bind").contains("\"dev_type\":\"watch4\""))
        idle()
        assertTrue(sheet.dialog == null || !sheet.dialog!!.isShowing)
    }

    @Test
    fun unknownCodeIsRefused() {
        val main = startWithUser("home_bind_bad")
        val home = main.supportFragmentManager.findFragmentByTag("YYFirstPageFragment") as YYFirstPageFragment
        home.onActivityResult(9, Activity.RESULT_OK, Intent().putExtra("SCAN_QRCODE_RESULT", "qrcode/no-such-token"))
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.yy_bind_fail) }
        // a code without a token after its '/'
        home.onActivityResult(9, Activity.RESULT_OK, Intent().putExtra("SCAN_QRCODE_RESULT", "qrcode"))
        assertEquals(main.getString(R.string.InvalidQRCode), ShadowToast.getTextOfLatestToast())
    }
}
