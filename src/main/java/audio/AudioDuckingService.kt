package audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/**
 * The audio focus request a speaker holds while it talks: other audio, such as music, is lowered
 * rather than stopped, and comes back when the focus is abandoned.
 */
class AudioDuckingService(context: Context) {
    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val focusRequest: AudioFocusRequest =
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .build()
}
