/*
 * Turns a YYFriendSummary into a JSON string using the default Json settings.
 */
@file:JvmName("YYFriendSummaryKt")

package com.brinotia.share.database

import kotlinx.serialization.json.Json

fun YYFriendSummary.toJsonString(): String {
    return Json.encodeToString(YYFriendSummary.serializer(), this)
}
