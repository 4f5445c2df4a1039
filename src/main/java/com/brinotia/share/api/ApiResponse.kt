package com.brinotia.share.api

import retrofit2.Response

/**
 * The result of one call as the LiveData call adapter delivers it.
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }

        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (!response.isSuccessful) {
                val msg = response.errorBody()?.string()
                return ApiErrorResponse(if (msg.isNullOrEmpty()) response.message() else msg)
            }
            val body = response.body()
            return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
        }
    }
}

/**
 * A success with no body (HTTP 204 or an empty reply).
 */
class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
