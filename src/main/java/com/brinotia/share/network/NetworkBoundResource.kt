package com.brinotia.share.network

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.brinotia.share.AppExecutors
import com.brinotia.share.api.ApiEmptyResponse
import com.brinotia.share.api.ApiErrorResponse
import com.brinotia.share.api.ApiResponse
import com.brinotia.share.api.ApiSuccessResponse
import com.brinotia.share.vo.Resource

/**
 * A resource backed by a local source and the server. It starts LOADING, reads the local source,
 * and when shouldFetch says so calls the server: a reply is saved with saveCallResult on the disk
 * executor and then given as SUCCESS; a failure gives ERROR with the local data. Build it on the
 * main thread.
 */
abstract class NetworkBoundResource<T> @MainThread constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<T>>()

    init {
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: Resource<T>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<T>) {
        val apiResponse = createCall()
        result.addSource(dbSource) { newData -> setValue(Resource.loading(newData)) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> appExecutors.diskIO().execute {
                    saveCallResult(response.body)
                    appExecutors.mainThread().execute { setValue(Resource.success(response.body)) }
                }
                is ApiEmptyResponse -> result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
                is ApiErrorResponse -> result.addSource(dbSource) { newData ->
                    setValue(Resource.error(response.errorMessage, newData))
                }
            }
        }
    }

    fun asLiveData(): LiveData<Resource<T>> = result

    @WorkerThread
    protected abstract fun saveCallResult(item: T)

    @MainThread
    protected abstract fun shouldFetch(data: T?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<T>

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<T>>
}
