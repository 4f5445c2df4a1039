/*
 * Robolectric tests of what the launcher and main screen do at start, depending on the stored
 * user. With no user the launcher shows sign-in, and with one the main screen opens on the home
 * tab and switches tabs. A watch user with workouts who opens History gets the purchase screen,
 * and logout leads back to the launcher. startWithUser starts the program with a user already
 * stored. shown reports the visible fragments, so each step can check that exactly one tab
 * fragment is showing.
 */
package com.brinotia.yaoyao.start

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.share.database.YYDevices
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.database.YYUserInfoDao
import com.brinotia.yaoyao.BuyActivity
import com.brinotia.yaoyao.MainActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.YYLunchActivity
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.idleUntil
import com.brinotia.yaoyao.installProviders
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment
import com.brinotia.yaoyao.ui.first.YYFirstPageFragment
import com.brinotia.yaoyao.ui.ranking.YYClubFragment
import com.brinotia.yaoyao.ui.setting.YYSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Classes of the main activity's visible fragments in manager order; comparing with a
     * one-element list checks that one tab alone is showing.
     */
    private fun shown(main: MainActivity) =
        main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }

    @Test
    fun withoutStoredUserTheLauncherShowsSignIn() {
        installProviders(app)
        val launcher = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(launcher is YYLunchActivity)
        // The sign-in controls are visible and nothing else is started, so with no stored user the
        // launcher stays where it is.
        assertEquals(View.VISIBLE, launcher.findViewById<View>(R.id.icon_ll).visibility)
        assertEquals(View.VISIBLE, launcher.findViewById<View>(R.id.weixin_login_tv).visibility)
        assertEquals(View.VISIBLE, launcher.findViewById<View>(R.id.google_login_tv).visibility)
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun storedUserReachesMainScreenAndEachTab() {
        val main = startWithUser("start_tabs")
        assertEquals(listOf(YYFirstPageFragment::class.java), shown(main))
        // The loop ends on the home tab, so going back to the first tab is checked too.
        val tabs = listOf(
            R.id.history_rb to HistoryListFragment::class.java,
            R.id.ranking_rb to YYClubFragment::class.java,
            R.id.setting_rb to YYSettingFragment::class.java,
            R.id.first_rb to YYFirstPageFragment::class.java,
        )
        for ((tab, fragment) in tabs) {
            main.findViewById<View>(tab).performClick()
            idle()
            assertEquals(listOf(fragment), shown(main))
        }
    }

    @Test
    fun historyTabAsksWatchUserWithWorkoutsForPro() {
        installProviders(app)
        val id = "start_watch"
        // The watch user is stored both on the server and in the local user store before the
        // launch.
        TestServer.call("POST", "user", """{"userid":"$id","device":{"dev_type":"watch"}}""")
        YYUserInfoDao(app).upUserInfo(YYUserInfo(userid = id, device = YYDevices(dev_type = "watch")))
        // The two workouts are inserted on a worker thread that is joined, so both rows exist
        // before the launcher starts.
        thread {
            WorkoutHistoryDataBase.getInstance(app, id).historyDao.apply {
                insert(WorkoutHistory(rep = 100))
                insert(WorkoutHistory(rep = 200))
            }
        }.join()
        val launcher = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // With a user stored the launcher starts MainActivity, which the test then launches
        // itself.
        val main = launch(shadowOf(launcher).nextStartedActivity) as MainActivity
        // Waits until YYAppContext.totalWorkouts holds the two seeded workouts before History is
        // tapped.
        idleUntil { YYAppContext.totalWorkouts.value?.size == 2 }
        main.findViewById<View>(R.id.history_rb).performClick()
        // For this user the History tap starts BuyActivity, and the home fragment stays the only
        // one shown.
        assertEquals(BuyActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(listOf(YYFirstPageFragment::class.java), shown(main))
    }

    @Test
    fun logoutReturnsToLauncherAndForgetsTheUser() {
        val main = startWithUser("start_logout")
        main.findViewById<View>(R.id.setting_rb).performClick()
        idle()
        val settings = main.supportFragmentManager.fragments.first { it is YYSettingFragment }
        settings.requireView().findViewById<View>(R.id.logout_tv).performClick()
        idle()
        // The logout confirmation is the first child fragment of Settings; pressing its positive
        // button confirms.
        val confirm = settings.childFragmentManager.fragments.first() as DialogFragment
        (confirm.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(main.isFinishing)
        // After logout the local user record is gone, and the launcher started next shows sign-in
        // again without starting anything.
        assertNull(YYUserInfoDao(app).getUserInfo())
        val launcher = launch(shadowOf(main).nextStartedActivity)
        assertTrue(launcher is YYLunchActivity)
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
