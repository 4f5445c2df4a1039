package com.brinotia.share.actions

/**
 * A value with its range, for the action type that sets it.
 */
open class ValueActionState(
    val current: Int,
    val min: Int,
    val max: Int,
    val actionType: Actions
)
