/*
 * Serializable reply holding a single enable flag, which is true when not supplied.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class SwitchRspInfo(
    var enable: Boolean = true
)
