/*
 * Receives data from a paired wearable and keeps only the newest payload as text, in private
 * preferences named "YAOYAO" under the key "COUNT". onCreate builds a GoogleApiClient with the
 * Wearable API and connects it, and onDestroy disconnects it. The connection callbacks only log.
 * Data item changes and messages both decode their bytes as UTF-8 and pass the text to saveData,
 * so whichever arrives last overwrites the stored value.
 */
package com.brinotia.yaoyao

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable

class WearableListenerService : com.google.android.gms.wearable.WearableListenerService(),
    GoogleApiClient.ConnectionCallbacks {

    val TAG = "WearableListenerService"

    /**
     * Set in onCreate, so onDestroy relies on onCreate having already run.
     */
    private lateinit var client: GoogleApiClient

    override fun onConnectionSuspended(cause: Int) {
        Log.d(TAG, ">>> onConnectionSuspended")
    }

    override fun onConnected(connectionHint: Bundle?) {
        Log.d(TAG, ">>> onConnect")
    }

    override fun onCreate() {
        super.onCreate()
        client = GoogleApiClient.Builder(this)
            .addApi(Wearable.API)
            .addConnectionCallbacks(this)
            .build()

        client.connect()
    }

    override fun onDestroy() {
        client.disconnect()
        super.onDestroy()
    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        super.onDataChanged(dataEvents)
        Log.d(TAG, ">>> onDataChanged")

        // A null buffer is skipped, so nothing is stored for it. Each event's item data is stored as
        // text in turn, and an item without data (a deleted one) stores nothing.
        dataEvents?.let {
            Log.d(TAG, ">>> onMessageReceived:$dataEvents")
            it.forEach { event -> event.dataItem.data?.let { data -> saveData(String(data, Charsets.UTF_8)) } }
        }
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        super.onMessageReceived(messageEvent)
        Log.d(TAG, ">>> onMessageReceived")
        messageEvent?.let {
            Log.d(TAG, ">>> onMessageReceived:${it.data}")
            saveData(String(it.data, Charsets.UTF_8))
        }
    }


    /**
     * Overwrites the single stored value, and apply() writes it to disk in the background.
     */
    fun saveData(str: String) {
        getSharedPreferences("YAOYAO", Context.MODE_PRIVATE)
            .edit().putString("COUNT", str).apply()
    }
}
