/*
 * Serializable status reply: an integer code that is zero unless given, plus nullable error text.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable

@Serializable
data class StatusRspInfo(
    var code: Int = 0,
    var error: String?
)
