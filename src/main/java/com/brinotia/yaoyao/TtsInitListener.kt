/*
 * Routes a TextToSpeech init result to one of two handlers chosen by kind. Kind 0 forwards the
 * status to YaoYaoApp.onTtsInit. Any other kind treats target as a DefaultTtsSpeaker and, on
 * success, sets up that speaker's engine with the default locale, pitch and rate 1.0 and a
 * progress listener.
 */
package com.brinotia.yaoyao

import android.speech.tts.TextToSpeech

import app.history.DefaultTtsSpeaker
import app.history.TtsUtteranceListener

import java.util.Locale

// kind 0: application-level init (target is YaoYaoApp), otherwise speaker engine init (target is DefaultTtsSpeaker)
class TtsInitListener (private val target: Any, private val kind: Int = 0): TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        when(kind) {
            0 -> YaoYaoApp.onTtsInit(target as YaoYaoApp, status)
            else -> {
                val speaker = target as DefaultTtsSpeaker
                // On failure the engine gets no language, pitch, rate or progress listener, and
                // only a log line is printed.
                if (status == TextToSpeech.SUCCESS) {
                    println(">>> TTSSpeaker OnInit success.")
                    // -------------------------------------
                    // setup Language
                    // -------------------------------------
                    speaker.engine?.setLanguage(Locale.getDefault())
                    //settings
                    speaker.engine?.setPitch(1.0f)      // 音調: 1.0 = default
                    speaker.engine?.setSpeechRate(1.0f) // 速度：1.0 = default
                    // The progress listener keeps a reference to this speaker, so utterance events
                    // report back to the same speaker whose engine was just set up.
                    speaker.engine!!.setOnUtteranceProgressListener(TtsUtteranceListener(speaker))
                } else {
                    println(">>> TTSSpeaker OnInit failed")
                }
            }
        }
    }
}
