/*
 * Encodes a YYChallengeBoard or a YYChallenge to a JSON string using the default Json
 * configuration.
 */
package com.brinotia.share.database

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun YYChallengeBoard.toJsonString(): String {
    return Json.encodeToString<YYChallengeBoard>(this)
}

fun YYChallenge.toJsonString(): String {
    return Json.encodeToString<YYChallenge>(this)
}
