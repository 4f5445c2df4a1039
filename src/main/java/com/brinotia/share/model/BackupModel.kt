/*
 * Serializable backup payload that bundles WorkoutHistory items with the device, creation date and
 * app version, and serializes the date with ISODateSerializer.
 */
package com.brinotia.share.model

import com.brinotia.share.database.ISODateSerializer
import com.brinotia.share.database.WorkoutHistory
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a backup can be built with no arguments.
 */
@Serializable
data class BackupModel(
    var device: String = "android",

    @Serializable(with = ISODateSerializer::class)
    var create_date: Date = Date(),

    var app_ver: String = "",
    var items: List<WorkoutHistory> = arrayListOf()
)
