package app.history

/**
 * The app's speaker type is the one interface audio.TtsSpeaker, which HWTTSService also
 * implements.
 */
typealias TtsSpeaker = audio.TtsSpeaker
