// Stand-in for HMS ML Kit MLModelDownloadStrategy (Huawei repository only, not served): conditions for a model download.
package com.huawei.hms.mlsdk.model.download

class MLModelDownloadStrategy private constructor(val isWifiNeeded: Boolean) {
    class Factory {
        private var wifi = false

        fun needWifi(): Factory = apply { wifi = true }

        fun create(): MLModelDownloadStrategy = MLModelDownloadStrategy(wifi)
    }
}
