/*
 * Robolectric tests of the launcher's sign-in buttons for a user with nothing stored. The
 * agreement checkbox must be ticked before either button acts, and WeChat sign-in stops with a
 * toast when no WeChat app is present. Google sign-in is answered with a made-up account result;
 * it creates the user on the test server and in the local store, then moves on to MainActivity.
 */
package com.brinotia.yaoyao.start

import android.content.Intent
import android.app.Activity
import android.view.View
import com.brinotia.share.database.YYUserInfoDao
import com.brinotia.yaoyao.MainActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.YYLunchActivity
import com.brinotia.yaoyao.idleUntil
import com.brinotia.yaoyao.installProviders
import com.brinotia.yaoyao.launch
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun launcher(): YYLunchActivity {
        // Each test builds its own launcher, running installProviders(app) before the launch
        // intent is resolved and started.
        installProviders(app)
        // The launch intent comes from the manifest's launcher entry; !! fails the test if the
        // package has none.
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as YYLunchActivity
    }

    @Test
    fun weChatSignInNeedsTheWeChatApp() {
        val launcher = launcher()
        launcher.findViewById<View>(R.id.chkAgree).performClick()
        launcher.findViewById<View>(R.id.weixin_login_tv).performClick()
        // No WeChat app on this host: the SDK says so and the screen tells the user.
        assertEquals(app.getString(R.string.yy_no_weichart), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun googleSignInCreatesTheUserAndOpensMainScreen() {
        val launcher = launcher()
        launcher.findViewById<View>(R.id.chkAgree).performClick()
        launcher.findViewById<View>(R.id.google_login_tv).performClick()
        // The Google sign-in screen was started for a result; keeping its record lets the test
        // answer it below.
        val signIn = shadowOf(launcher).nextStartedActivityForResult
        // Google's sign-in screen answers with the account the user picked, in the SDK's own form.
        val account = GoogleSignInAccount.zab(
            """{"id":"start-google-1","displayName":"Jumper","email":"jumper@mail.test","expirationTime":0,"grantedScopes":[],"obfuscatedIdentifier":"start-google-1"}"""
        )
        shadowOf(launcher).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        // Sign-in is done once the launcher is finishing, so the looper runs until then.
        idleUntil { launcher.isFinishing }
        // The server's user record takes its nick_name from the account's displayName.
        assertTrue(TestServer.call("GET", "user/start-google-1").contains("\"nick_name\":\"Jumper\""))
        assertEquals("start-google-1", YYUserInfoDao(app).getUserInfo()?.userid)
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component?.className)
    }

    @Test
    fun signInWaitsForTheAgreement() {
        val launcher = launcher()
        launcher.findViewById<View>(R.id.weixin_login_tv).performClick()
        assertEquals(app.getString(R.string.POLICYTIP), ShadowToast.getTextOfLatestToast())
        launcher.findViewById<View>(R.id.google_login_tv).performClick()
        // Without the agreement, the Google button starts no activity for result either.
        assertNull(shadowOf(launcher).nextStartedActivityForResult)
    }
}
