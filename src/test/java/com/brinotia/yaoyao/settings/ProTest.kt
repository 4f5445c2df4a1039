package com.brinotia.yaoyao.settings

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.brinotia.yaoyao.BuyActivity
import com.brinotia.yaoyao.MainActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.base.ProStatus
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.purchasePackageWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    /** A watch user with two workouts (server and database): the history tab is pro-gated for them. */
    private fun startGated(id: String): Gated {
        seedWorkouts(id, 100, 100)
        val settings = openSettings(id, """{"userid":"$id","nick_name":"$id","device":{"dev_type":"watch4"}}""")
        until { YYAppContext.userInfo.value?.device != null && (YYAppContext.totalWorkouts.value?.size ?: 0) > 1 }
        return Gated(settings.main)
    }

    class Gated(val main: MainActivity) {
        /** Taps the history tab: returns the BuyActivity it opens, or null when the tab opens. */
        fun tapHistory(): BuyActivity? {
            main.findViewById<View>(R.id.history_rb).performClick()
            idle()
            return shadowOf(main).nextStartedActivity?.let { launch(it) as BuyActivity }
        }
    }

    private fun BuyActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun historyStaysGatedUnpaidThenBuyingOpensIt() {
        val host = startGated("set-pro-buy")
        assertTrue(BuyActivity.isNeedCheckPro())
        val buy = host.tapHistory()!!
        // The billing stand-in's offerings, unpaid.
        assertTrue(buy.text(R.id.txtYearPrice).startsWith("$9.99"))
        assertEquals("$29.99", buy.text(R.id.txtLiftPrice))
        assertEquals(View.VISIBLE, buy.findViewById<View>(R.id.ll_offer_info).visibility)
        buy.findViewById<View>(R.id.btnBuy).performClick()
        idle()
        assertNotEquals(ProStatus.VALID, YYAppContext.proStatus)
        buy.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(host.tapHistory() != null)

        // The test's own call makes the store able to sell; the annual plan is bought.
        Purchases.sharedInstance.billingAvailable = true
        val again = host.tapHistory()!!
        again.findViewById<View>(R.id.btnBuy).performClick()
        idle()
        assertEquals(ProStatus.VALID, YYAppContext.proStatus)
        assertEquals("You are Pro!", again.text(R.id.txtProTitle))
        again.findViewById<View>(R.id.btnClose).performClick()
        assertNull(host.tapHistory())
        assertTrue(host.main.supportFragmentManager.fragments.any { it is HistoryListFragment && it.isVisible })
    }

    @Test
    fun lifetimePurchaseIsSavedOnTheServer() {
        Purchases.sharedInstance.billingAvailable = true
        val buy = startGated("set-pro-life").tapHistory()!!
        buy.findViewById<View>(R.id.ll_life).performClick()
        buy.findViewById<View>(R.id.btnBuy).performClick()
        assertEquals(ProStatus.VALID, YYAppContext.proStatus)
        until { TestServer.call("GET", "user/set-pro-life").contains("\"pro\":1") }
    }

    @Test
    fun serverProFlagOpensTheGate() {
        // A lifetime order saved for this user (as the app saves one): the store here knows nothing of it.
        TestServer.call("POST", "user", """{"userid":"set-pro-flag","nick_name":"set-pro-flag"}""")
        TestServer.call("POST", "save_google_order?userid=set-pro-flag&orderid=GPA.flag-1&product=yaoyao_pro_lifetime&fee=29990000")
        val host = startGated("set-pro-flag")
        until { YYAppContext.userInfo.value?.pro == 1 }
        // The home page's reload brought the flag after the main screen resumed: the first tap opens
        // the purchase screen, which reads the flag; the main screen resumes with it.
        val buy = host.tapHistory()!!
        assertEquals("You are Pro!", buy.text(R.id.txtProTitle))
        buy.findViewById<View>(R.id.btnClose).performClick()
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(host.main)
        assertEquals(ProStatus.VALID, YYAppContext.proStatus)
        assertNull(host.tapHistory())
    }

    @Test
    fun aPurchaseMadeElsewhereIsRestoredFromTheStore() {
        // The user bought the lifetime plan on another phone (the test's own calls to the store).
        fun storeLogIn(id: String) = Purchases.sharedInstance.logIn(id, object : LogInCallback {
            override fun onError(error: PurchasesError) {}
            override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {}
        })
        storeLogIn("set-pro-restore")
        Purchases.sharedInstance.billingAvailable = true
        Purchases.sharedInstance.purchasePackageWith(Activity(), Purchases.sharedInstance.offerings.current!!.lifetime!!) { _, _ -> }
        Purchases.sharedInstance.billingAvailable = false
        storeLogIn("set-pro-other")
        // This phone's start signs the user in to the store, which restores the plan: the gate is open.
        val host = startGated("set-pro-restore")
        assertEquals(ProStatus.VALID, YYAppContext.proStatus)
        assertNull(host.tapHistory())
    }
}
