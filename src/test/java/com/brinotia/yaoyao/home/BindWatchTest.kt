package com.brinotia.yaoyao.home

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.first.WelcomeFragment2
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment
import com.brinotia.yaoyao.ui.scan.YYScanActivity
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

    @Test
    fun welcomeSheetBindButtonScanAndTokenUpdate() {
        val main = startWithUser("home_bind")
        // a new user without a watch gets the welcome sheet on the home tab
        val home = main.supportFragmentManager.findFragmentByTag("YYFirstPageFragment") as YYFirstPageFragment
        val sheet = home.childFragmentManager.findFragmentByTag("YAOYAO") as DialogFragment
        // its second page's bind button calls the sheet's listener (the pager does not turn under
        // Robolectric, so the button's own callback is called as its onClick does)
        (WelcomeFragment2::class.java.getDeclaredField("clickListener").apply { isAccessible = true }
            .get(sheet) as WelcomeFragment2.BindBtnClickListener).onBtnBindClick()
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
    }
}
