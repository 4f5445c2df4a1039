package com.brinotia.share.actions

/**
 * Outcome of an action; its name is what travels to the watch.
 */
enum class ActionStatus {
    UNKNOWN,
    SUCCESS,
    PERMISSION_DENIED
}
