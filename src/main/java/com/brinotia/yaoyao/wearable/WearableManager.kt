package com.brinotia.yaoyao.wearable

import android.content.Context
import android.util.Log
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.tasks.await

/**
 * Sends data-layer messages to watch nodes for its owner; once unregistered it sends no more.
 */
class WearableManager(context: Context) {
    private var messageClient: MessageClient? = Wearable.getMessageClient(context)

    /**
     * True when the message was handed to the node. A failure is logged and gives false.
     */
    suspend fun sendMessage(nodeId: String, path: String, data: ByteArray): Boolean {
        val client = messageClient ?: return false
        return try {
            client.sendMessage(nodeId, path, data).await()
            true
        } catch (e: Exception) {
            Log.w(TAG, ">>> sendMessage $path to $nodeId failed: ${e.message}")
            false
        }
    }

    fun unregister() {
        messageClient = null
    }

    companion object {
        private const val TAG = "WearableManager"
    }
}
