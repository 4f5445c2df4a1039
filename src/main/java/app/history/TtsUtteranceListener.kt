package app.history

import android.speech.tts.UtteranceProgressListener

/**
 * Lowers other audio while the speaker talks and restores it when the text is done or fails.
 */
class TtsUtteranceListener(private val speaker: DefaultTtsSpeaker) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        speaker.config?.audioDucking?.let { it.audioManager.requestAudioFocus(it.focusRequest) }
    }

    override fun onDone(utteranceId: String?) {
        abandonFocus()
    }

    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        abandonFocus()
    }

    private fun abandonFocus() {
        speaker.config?.audioDucking?.let { it.audioManager.abandonAudioFocusRequest(it.focusRequest) }
    }
}
