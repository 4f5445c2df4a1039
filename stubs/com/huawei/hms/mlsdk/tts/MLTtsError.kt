// Stand-in for HMS ML Kit MLTtsError (Huawei repository only, not served).
package com.huawei.hms.mlsdk.tts

class MLTtsError(val errorId: Int, val errorMsg: String) {
    override fun toString(): String = "MLTtsError($errorId, $errorMsg)"
}
