/*
 * Wraps a GoogleApiClient with the Wearable API to exchange data with a paired wearable device.
 * connect() must be called first; once onConnected runs, a message listener forwards each incoming
 * message's path and payload to the optional listener field. sendTest writes one integer under
 * TEST_KEY into a data item at TEST_PATH and only logs when the put completes.
 */
package com.brinotia.share

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.wearable.DataApi
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable

class DataLayerService(context: Context) : GoogleApiClient.ConnectionCallbacks {
    private val TAG = "DataLayerService"
    private val ctx = context
    private val client: GoogleApiClient = GoogleApiClient.Builder(ctx)
            .addConnectionCallbacks(this)
            .addApi(Wearable.API)
            .build()
    /**
     * Read when each message arrives, so it can be set or replaced after connecting; while it is
     * null, incoming messages are dropped.
     */
    var listener : DataItemRcvListener? = null

    val TEST_PATH = "/TEST_PATH"
    val TEST_KEY = "TEST_KEY"

    fun connect() {
        client.connect()
    }

    override fun onConnected(connectionHint: Bundle?) {
        Log.w(TAG, ">>> Google Api Client onConnected!")
        Wearable.MessageApi.addListener(client) { messageEvent ->
            listener?.apply {
                this.onDataItemReceived(messageEvent.path, messageEvent.data)
            }
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        Log.w(TAG, ">>> Google Api Client connection suspended!")
    }

    /*send data to wearos*/
    fun sendTest(v : Int) {
        val putDataMapRequest = PutDataMapRequest.create(TEST_PATH)
        putDataMapRequest.dataMap.putInt(TEST_KEY, v)

        val putDataRequest = putDataMapRequest.asPutDataRequest()
        // Asks the data layer to sync this item right away instead of batching it.
        putDataRequest.setUrgent()
        Wearable.DataApi.putDataItem(client, putDataRequest).setResultCallback(object:
                ResultCallback<DataApi.DataItemResult> {
            override fun onResult(result: DataApi.DataItemResult) {
                Log.w(TAG, ">>> putDataItem resultCallback return!")
            }
        })
    }
}
