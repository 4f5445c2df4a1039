/*
 * Serializable friend summary whose date goes through ISODateSerializer and defaults to the moment
 * the object is created.
 */
package com.brinotia.share.database

import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class YYFriendSummary(

    var userid: String = "",
    var avatar: String = "",
    var nick_name: String = "",
    var rep: Int = 0,
    @Serializable(with = ISODateSerializer::class)
    var date: Date = Date()
)
