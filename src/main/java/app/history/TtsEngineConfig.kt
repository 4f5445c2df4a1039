package app.history

import android.content.Context
import audio.AudioDuckingService

/**
 * What a speaker needs besides its engine: the audio focus it takes while speaking.
 */
class TtsEngineConfig(context: Context) {
    val audioDucking = AudioDuckingService(context)
}
