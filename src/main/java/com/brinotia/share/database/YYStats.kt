/*
 * Holds three mutable serializable integer counters that default to zero when absent from decoded
 * input.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class YYStats (
    var jump_count: Int = 0,
    var workout_count: Int = 0,
    var exp: Int = 0
)
