/*
 * Holds one challenge history record as a kotlinx serializable data class.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every field has a default, so keys missing from decoded JSON become empty, zero, or the time of
 * construction.
 */
@Serializable
data class YYChallengeHistory(
    var cid: String = "",
    var userid: String = "",
    var avatar: String = "",
    var nick_name: String = "",
    var rep: Int = 0,
    @Serializable(with = ISODateSerializer::class)
    var update_date: Date = Date(),
)
