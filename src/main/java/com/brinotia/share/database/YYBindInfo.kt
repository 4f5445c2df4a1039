/*
 * Serializable pair of device id and device type strings, both defaulting to empty.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class YYBindInfo(
    var dev_id:String = "",
    var dev_type:String = ""
)
