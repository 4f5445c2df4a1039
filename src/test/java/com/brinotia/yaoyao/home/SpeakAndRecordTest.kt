/*
 * Checks that the live-count screen hands watch messages on in two ways: a spoken tip from the
 * watch reaches the app's text-to-speech engine, and the record button swaps the live screen for
 * the recorder, which keeps showing counts and starts and stops the recording service. Each test
 * resets the process singletons first. liveScreen then signs a user in, sends one live count
 * through the data-layer listener and launches the activity the main screen started in reply. It
 * returns that activity with the listener, so later messages take the same path.
 */
package com.brinotia.yaoyao.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import app.history.DefaultTtsSpeaker
import com.brinotia.share.model.LiveOp
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.TestServer
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.idle
import com.brinotia.yaoyao.launch
import com.brinotia.yaoyao.startWithUser
import com.brinotia.yaoyao.ui.first.LiveCountActivity
import com.brinotia.yaoyao.ui.liverec.LiveRecActivity
import com.brinotia.yaoyao.ui.liverec.RecordService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import android.speech.tts.TextToSpeech

@RunWith(RobolectricTestRunner::class)
class SpeakAndRecordTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.url }
    }
    @Before fun fresh() = freshProcess()

    /**
     * speechReady is off by default; only the spoken-tip test tells the engines that their setup
     * succeeded.
     */
    private fun liveScreen(id: String, speechReady: Boolean = false): Pair<LiveCountActivity, com.brinotia.yaoyao.DataLayerListenerService> {
        val main = startWithUser(id)
        // Android's speech service answers the app's engine, then the speaker's own engine
        if (speechReady) repeat(2) { shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS) }
        val watch = watchListener()
        // This first count is what makes the main screen start LiveCountActivity, which
        // nextStartedActivity then returns for launching.
        watch.message("/live_count", live(LiveOp.LIVE_COUNT) { jumps = 1 })
        idle()
        return (launch(shadowOf(main).nextStartedActivity) as LiveCountActivity) to watch
    }

    @Test
    fun watchTipIsSpokenThroughTheAppSpeaker() {
        val (_, watch) = liveScreen("home_tts", speechReady = true)
        watch.message("/live_count", live(LiveOp.TTS) { text = "100 jumps" })
        idle()
        // The tip must land on the speaker's own engine, and the shadow's lastSpokenText reads
        // what that engine was asked to say.
        val engine = (YaoYaoApp.ttsSpeaker as DefaultTtsSpeaker).engine!!
        assertEquals("100 jumps", shadowOf(engine).lastSpokenText)
    }

    @Test
    fun recordButtonOpensTheRecorderWhichRecordsTheScreen() {
        // The camera and microphone are granted before any screen opens, so the taps below reach
        // the recording consent step directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val (screen, watch) = liveScreen("home_rec")
        screen.findViewById<View>(R.id.btnLiveRec).performClick()
        // The live screen finishes itself as it hands over to the recorder.
        assertTrue(screen.isFinishing)
        val rec = launch(shadowOf(screen).nextStartedActivity) as LiveRecActivity
        // A count of 42 sent after the switch shows that the recorder now receives the watch's
        // counts; searching every text under the decor view finds it whichever TextView shows it.
        watch.message("/live_count", live(LiveOp.LIVE_COUNT) { jumps = 42 })
        idle()
        assertTrue(texts(rec.window.decorView).contains("42"))

        rec.findViewById<View>(R.id.btnStartRec).performClick()
        // The first tap asks for screen-capture consent as an activity for result, and answering
        // RESULT_OK lets the start command go out.
        val consent = shadowOf(rec).nextStartedActivityForResult
        shadowOf(rec).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        idle()
        assertEquals(RecordService.ACTION_START, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.action)
        // A second tap on the same button sends the stop command, so the button switches between
        // ACTION_START and ACTION_STOP.
        rec.findViewById<View>(R.id.btnStartRec).performClick()
        assertEquals(RecordService.ACTION_STOP, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.action)
    }
}
