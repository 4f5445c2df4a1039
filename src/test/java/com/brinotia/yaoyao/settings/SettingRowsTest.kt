/*
 * Robolectric tests that tap rows of the Settings tab and check where each row leads. They read
 * the outcome from Android shadows (toasts, dialogs, alarms, notifications, started intents, the
 * clipboard) and from the test server's stored user. Every test except the Huawei one reaches
 * Settings through openSettings with its own user id. That way rows that send or copy the id can
 * be matched against it, and tests never share a server record. Rows that start a screen are
 * followed with open, which launches the next intent the main activity started. After taps, the
 * tests call idle() before reading results.
 */
package com.brinotia.yaoyao.settings

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.databinding.DataBindingUtil
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.readEnableMonthRpt
import com.brinotia.share.utils.readEnableWeekRpt
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.composeRoots
import com.brinotia.yaoyao.databinding.YyActivitySettingBirthBinding
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.ui.setting.ContactsBottomSheetFragment
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity
import com.brinotia.yaoyao.ui.setting.YYSettingFragment
import com.brinotia.yaoyao.ui.setting.YYSettingHWTTSActivity
import com.brinotia.yaoyao.utils.Misc
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingRowsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }

    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun scannedCodeWithoutTokenIsRefused() {
        val settings = openSettings("set-qr-bad")
        // The scan text "qrcode" holds no token; the result is handed straight to the fragment as
        // if the scanner screen had returned it.
        settings.onActivityResult(YYSettingFragment.REQUEST_SCAN, Activity.RESULT_OK, Intent().putExtra("SCAN_QRCODE_RESULT", "qrcode"))
        assertEquals(app.getString(R.string.InvalidQRCode), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun birthYearShowsAgeAndZonesAndIsSaved() {
        val birth = openSettings("set-birth").open(R.id.age_ll) as YYSettingBirthActivity
        // The binding is looked up on the first child of the content frame, the root the activity
        // inflated; getBinding gives null if that view has no binding, and the !! then fails the
        // test at once.
        val b = DataBindingUtil.getBinding<YyActivitySettingBirthBinding>(birth.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        b.lineAge.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Picking the year 30 years back makes the expected age "30" hold whatever year the test
        // runs in.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 30
        dialog.findViewById<NumberPicker>(R.id.picker_year).value = year
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        idle()
        assertEquals("30", b.lblAge.text.toString())
        // Each zone label reads "low-high"; splitting on '-' gives two ints, so "150-170" becomes
        // [150, 170].
        val zones = listOf(b.lblBpm1, b.lblBpm2, b.lblBpm3, b.lblBpm4).map { it.text.toString().split("-").map(String::toInt) }
        // Four zones from the top down, each starting where the next one ends.
        assertTrue(zones.toString(), zones.all { it[0] < it[1] } && zones.zipWithNext().all { (a, n) -> n[1] == a[0] })
        // The rate label must equal the upper bound of the first, topmost zone.
        assertEquals(zones[0][1].toString(), b.lblRate.text.toString())
        // The save reaches the server asynchronously, so until keeps running the looper until the
        // stored user's JSON holds "born" with the picked year as a bare number.
        until { TestServer.call("GET", "user/set-birth").contains("\"born\":$year") }
    }

    @Test
    fun reportSwitchesAreSavedAndTheRecapIsNotified() {
        val screen = openSettings("set-rpt").open(R.id.recap_notfication_ll)
        // Gathers the merged semantics nodes of every Compose root in the window and keeps only
        // those with a toggleable state, which is how the two report switches show up.
        val switches = screen.window.decorView.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .filter { SemanticsProperties.ToggleableState in it.config }
        // The assertions below show that the first switch is the weekly report and the second the
        // monthly one.
        assertEquals(2, switches.size)
        // The switch is flipped by calling its OnClick semantics action directly instead of a
        // touch; action is nullable, so !! fails the test if the node has no handler.
        switches[0].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val setting = SharedPreference(app)
        assertFalse(setting.readEnableWeekRpt())
        assertTrue(setting.readEnableMonthRpt())
        // A new workout (the home page calls this): only the monthly report is scheduled.
        YaoYaoApp.shared.notificationService.scheduleReport(Date())
        // The shadow lists every alarm scheduled through AlarmManager, so the count shows how many
        // reports were scheduled.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
        // Sending the alarm's PendingIntent does what the alarm would do when it fires; idle then
        // lets the posted work run so the notification exists.
        alarms.single().operation!!.send()
        idle()
        // last() takes the newest notification in case others were posted earlier in the run.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        assertEquals(app.getString(R.string.MonthRecap), posted.extras.getString(Notification.EXTRA_TITLE))
        // The notification's content intent is unwrapped through its shadow and launched,
        // following a tap on the notification.
        val recap = launch(shadowOf(posted.contentIntent).savedIntent)
        // The class is matched by its simple name, since RecapActivity is not imported here.
        assertEquals("RecapActivity", recap.javaClass.simpleName)
        assertEquals("month", recap.intent.getStringExtra("stats_time_type"))
    }

    @Test
    fun healthConnectIsNotInstalledAndOffersTheStore() {
        val screen = openSettings("set-hc").open(R.id.healtchConn_ll)
        // Health Connect is not installed on the Robolectric device, so the screen shows the
        // unavailable text.
        assertEquals(app.getString(R.string.health_connect_unavailable), screen.findViewById<TextView>(R.id.txtConnDesc).text.toString())
        screen.findViewById<View>(R.id.btnTurnOn).performClick()
        // Turning it on starts a Play Store intent (package com.android.vending) whose data names
        // the Health Connect package.
        val store = shadowOf(app).nextStartedActivity
        assertEquals("com.android.vending", store.`package`)
        assertTrue(store.data.toString().contains("com.google.android.apps.healthdata"))
    }

    @Test
    fun huaweiTtsChecksDownloadsAndSpeaks() {
        // Settings hides its row on every resume (no route to it), so the run opens the screen itself.
        val screen = launch(Intent(app, YYSettingHWTTSActivity::class.java))
        val download = screen.findViewById<View>(R.id.btn_download_model)
        val speak = screen.findViewById<View>(R.id.btn_speak)
        // The check finds no voice model: only the download button shows until it is downloaded.
        assertEquals(View.GONE, speak.visibility)
        download.performClick()
        // The label already shows the full size right after the click, with no idle or until, so
        // the download completes inside the click in this run.
        assertEquals("10.00M/10.00M", screen.findViewById<TextView>(R.id.tv_download_progress).text.toString())
        assertEquals(View.VISIBLE, speak.visibility)
        assertEquals(View.GONE, download.visibility)
        speak.performClick()
        // The engine played it: it took the audio focus (ducking others) and gave it back.
        val audio = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // The last audio focus request the shadow recorded must ask for transient focus that lets
        // other audio duck.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, audio.lastAudioFocusRequest.durationHint)
    }

    @Test
    fun contactsShareVersionAndLinks() {
        val settings = openSettings("set-rows")
        val main = shadowOf(settings.main)
        // Local helper: taps a row, runs idle, then returns the next activity intent the main
        // activity started.
        fun tap(id: Int): Intent { settings.requireView().findViewById<View>(id).performClick(); idle(); return main.nextStartedActivity }
        settings.requireView().findViewById<View>(R.id.contact_ll).performClick()
        idle()
        // The contact sheet is found by the tag "YAOYAO" in the fragment's child manager; the cast
        // fails the test if it is missing or of another type.
        val sheet = settings.childFragmentManager.findFragmentByTag("YAOYAO") as ContactsBottomSheetFragment
        sheet.requireView().findViewById<View>(R.id.txt_email).performClick()
        idle()
        val mail = main.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail body must hold "userid:" followed by the id given to openSettings.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("userid:set-rows"))
        val share = tap(R.id.tell_ll)
        // The share row starts a chooser; the ACTION_SEND intent sits inside it under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        assertEquals(Misc.privacyUrl, tap(R.id.about_privacy).dataString)
        assertEquals(Intent.ACTION_VIEW, tap(R.id.about_ll).action)
        // Tapping the version label copies the user id; the clipboard is read without idle, so the
        // copy has to happen inside the click.
        settings.requireView().findViewById<View>(R.id.ver_tv).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("set-rows", clip.getItemAt(0).text.toString())
    }
}
