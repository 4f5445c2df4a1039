/*
 * Serializable record of a device type and a device id, both empty by default.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class YYDevices(
    var dev_type: String = "",
    var dev_id: String = ""
)
