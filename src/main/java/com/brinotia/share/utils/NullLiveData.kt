package com.brinotia.share.utils

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null: the "nothing stored" source for a NetworkBoundResource.
 */
class NullLiveData<T> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> {
            return NullLiveData()
        }
    }
}
