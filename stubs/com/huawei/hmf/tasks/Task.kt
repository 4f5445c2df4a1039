// Stand-in for Huawei HMF Task (Huawei repository only, not served): a finished result or failure handed to listeners.
package com.huawei.hmf.tasks

/**
 * Tasks made by the stand-in ML Kit finish at once, so a listener added later is called
 * straight away with the result or the failure.
 */
class Task<TResult> private constructor(
    private val result: TResult?,
    private val exception: Exception?
) {
    val isSuccessful: Boolean get() = exception == null

    fun addOnSuccessListener(listener: OnSuccessListener<TResult>): Task<TResult> {
        if (exception == null) {
            @Suppress("UNCHECKED_CAST")
            listener.onSuccess(result as TResult)
        }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult> {
        exception?.let { listener.onFailure(it) }
        return this
    }

    companion object {
        fun <TResult> succeeded(result: TResult?): Task<TResult> = Task(result, null)
        fun <TResult> failed(exception: Exception): Task<TResult> = Task(null, exception)
    }
}
