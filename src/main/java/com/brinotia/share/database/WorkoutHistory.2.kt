package com.brinotia.share.database

import kotlinx.serialization.json.Json

/**
 * Encodes with kotlinx.serialization, not the Moshi adapter; default Json omits default-valued
 * properties.
 */
fun WorkoutHistory.toJsonString(): String {
    return Json.encodeToString(WorkoutHistory.serializer(), this)
}
