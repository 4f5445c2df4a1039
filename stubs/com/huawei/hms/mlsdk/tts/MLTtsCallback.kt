// Stand-in for HMS ML Kit MLTtsCallback (Huawei repository only, not served): progress of each speech task.
package com.huawei.hms.mlsdk.tts

import android.os.Bundle
import android.util.Pair

interface MLTtsCallback {
    fun onError(taskId: String?, err: MLTtsError?)
    fun onWarn(taskId: String?, warn: MLTtsWarn?)
    fun onRangeStart(taskId: String?, start: Int, end: Int)
    fun onAudioAvailable(taskId: String?, audioFragment: MLTtsAudioFragment?, offset: Int, range: Pair<Int, Int>?, bundle: Bundle?)
    fun onEvent(taskId: String?, eventId: Int, bundle: Bundle?)
}
