// Stand-in for HMS ML Kit MLTtsWarn (Huawei repository only, not served).
package com.huawei.hms.mlsdk.tts

class MLTtsWarn(val warnId: Int, val warnMsg: String) {
    override fun toString(): String = "MLTtsWarn($warnId, $warnMsg)"
}
