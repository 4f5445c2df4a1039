// Stand-in for HMS ML Kit MLTtsLocalModel (Huawei repository only, not served): an offline voice model by name.
package com.huawei.hms.mlsdk.tts

class MLTtsLocalModel private constructor(val modelName: String) {
    class Factory(private val modelName: String) {
        fun create(): MLTtsLocalModel = MLTtsLocalModel(modelName)
    }
}
