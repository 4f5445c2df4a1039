// Stand-in for HMS ML Kit MLTtsAudioFragment (Huawei repository only, not served): a piece of synthesized audio.
package com.huawei.hms.mlsdk.tts

class MLTtsAudioFragment(val audioData: ByteArray)
