/*
 * Delivers a wearable message to the service and checks that its payload text lands in the app's
 * preferences.
 */
package com.brinotia.yaoyao

import android.content.Context
import com.google.android.gms.wearable.MessageEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WearableListenerServiceTest {
    @Test
    fun messageTextIsStored() {
        // create() runs the service's onCreate, as Android does before delivering messages.
        val service = Robolectric.buildService(WearableListenerService::class.java).create().get()
        service.onMessageReceived(object : MessageEvent {
            override fun getRequestId() = 1
            override fun getPath() = "/count"
            override fun getData() = "321".toByteArray()
            override fun getSourceNodeId() = "watch"
        })
        // The payload bytes come back as the string "321" under COUNT in the YAOYAO preferences.
        val stored = service.getSharedPreferences("YAOYAO", Context.MODE_PRIVATE).getString("COUNT", null)
        assertEquals("321", stored)
    }
}
