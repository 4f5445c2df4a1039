/*
 * Turns a LiveData of Resource into a single suspending result that ignores loading states.
 */
package com.brinotia.yaoyao.helpers

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.brinotia.share.vo.Resource
import com.brinotia.share.vo.Status
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspends until this resource is no longer loading and returns it (SUCCESS or ERROR).
 */
suspend fun <T> LiveData<Resource<T>>.await(): Resource<T> = withContext(Dispatchers.Main.immediate) {
    // Runs on the main thread because observeForever and removeObserver require it; if the current
    // value is already final, observeForever delivers it at once and the call resumes immediately.
    suspendCancellableCoroutine { cont ->
        val observer = object : Observer<Resource<T>> {
            override fun onChanged(value: Resource<T>) {
                // LOADING values are skipped; if no other value ever arrives, the caller waits
                // until cancelled.
                if (value.status != Status.LOADING) {
                    removeObserver(this)
                    cont.resume(value)
                }
            }
        }
        observeForever(observer)
        // The cancellation handler can run on any thread, so removal is posted to the main looper.
        cont.invokeOnCancellation { Handler(Looper.getMainLooper()).post { removeObserver(observer) } }
    }
}
