package com.brinotia.yaoyao.zxing.sound

import android.app.Activity
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * Plays a short beep when a code is read. The volume keys of the scan screen set its volume.
 */
class BeepManager(activity: Activity) {
    private var tone: ToneGenerator? = null

    init {
        activity.volumeControlStream = AudioManager.STREAM_MUSIC
        tone = try {
            ToneGenerator(AudioManager.STREAM_MUSIC, 80)
        } catch (e: RuntimeException) {
            // No audio output: scanning goes on silently.
            null
        }
    }

    fun startRing() {
        tone?.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
    }

    fun releaseRing() {
        tone?.release()
        tone = null
    }
}
