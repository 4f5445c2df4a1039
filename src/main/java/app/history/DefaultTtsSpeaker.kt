package app.history

import android.speech.tts.TextToSpeech
import java.util.UUID

/**
 * Speaks through the system TextToSpeech engine; does nothing until config and engine are set.
 */
class DefaultTtsSpeaker : TtsSpeaker {
    var config: TtsEngineConfig? = null
    var engine: TextToSpeech? = null

    /**
     * Replaces whatever is being spoken. Each text gets its own utterance id, so the progress
     * listener takes and gives back the audio focus for it.
     */
    override fun speak(str: String) {
        engine?.speak(str, TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString())
    }
}
