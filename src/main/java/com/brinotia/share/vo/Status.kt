package com.brinotia.share.vo

/**
 * Status of a [Resource].
 */
enum class Status {
    /**
     * Each value matches one Resource factory; only ERROR carries a message.
     */
    SUCCESS,
    ERROR,
    LOADING
}
