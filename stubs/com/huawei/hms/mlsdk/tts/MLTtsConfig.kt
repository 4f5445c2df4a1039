// Stand-in for HMS ML Kit MLTtsConfig (Huawei repository only, not served): language, voice, speed, volume and online/offline mode.
package com.huawei.hms.mlsdk.tts

class MLTtsConfig {
    internal var lang: String = "zh-Hans"
    internal var voice: String = ""
    internal var speechSpeed: Float = 1.0f
    internal var speechVolume: Float = 1.0f
    internal var mode: String = "online"

    fun setLanguage(language: String): MLTtsConfig = apply { lang = language }
    fun setPerson(person: String): MLTtsConfig = apply { voice = person }
    fun setSpeed(speed: Float): MLTtsConfig = apply { speechSpeed = speed }
    fun setVolume(volume: Float): MLTtsConfig = apply { speechVolume = volume }
    fun setSynthesizeMode(synthesizeMode: String): MLTtsConfig = apply { mode = synthesizeMode }
}
