/*
 * Callback that receives a path string and its raw byte payload.
 */
package com.brinotia.share

interface DataItemRcvListener {
    fun onDataItemReceived(path: String, data: ByteArray)
}
