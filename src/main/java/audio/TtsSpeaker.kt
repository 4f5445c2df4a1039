package audio

/**
 * Something that reads text aloud: the system engine (app.history.DefaultTtsSpeaker) or the
 * Huawei one (HWTTSService).
 */
interface TtsSpeaker {
    fun speak(str: String)
}
