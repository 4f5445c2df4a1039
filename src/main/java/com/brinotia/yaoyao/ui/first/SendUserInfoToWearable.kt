/*
 * Writes the user info as JSON to the Wearable Data Layer and suspends until the write finishes.
 * Exceptions are logged and not rethrown, and that includes coroutine cancellation.
 */
package com.brinotia.yaoyao.ui.first

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.PutDataRequest
import com.brinotia.share.database.YYUserInfo
import java.util.Date
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await

suspend fun YYFirstPageFragment.sendUserInfoToWearable(dataClient: DataClient, userinfo: YYUserInfo){
    try {
        val putDataReq: PutDataRequest = PutDataMapRequest.create("/userinfo_path").run {
            dataMap.putString("/userinfo_key", userinfo.toJsonString())
            // A fresh timestamp makes each write's content differ, so wearables see a data change
            // even when the user info is unchanged.
            dataMap.putString("rnd", Date().toInstant().toString())
            // setUrgent asks the Data Layer to deliver at once instead of batching.
            asPutDataRequest().setUrgent()
        }

        val putDataTask: Task<DataItem> = dataClient.putDataItem(putDataReq)

        val dataItem: DataItem = putDataTask.await()

        Log.d(TAG, ">>> DataItem sent: $dataItem")

    } catch (cancellationException: CancellationException) {
        Log.w(TAG, ">>> Sent DataItem cancellationException: $cancellationException")

    } catch (throwable: Exception) {
        // sending failed
        Log.w(TAG, ">>> Sent DataItem failed: $throwable")
    }
}
