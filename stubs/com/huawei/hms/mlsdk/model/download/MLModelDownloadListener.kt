// Stand-in for HMS ML Kit MLModelDownloadListener (Huawei repository only, not served): download progress in bytes.
package com.huawei.hms.mlsdk.model.download

interface MLModelDownloadListener {
    fun onProcess(alreadyDownLength: Long, totalLength: Long)
}
