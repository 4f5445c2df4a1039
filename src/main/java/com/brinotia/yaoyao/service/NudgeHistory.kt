/*
 * Holds one day's nudges and converts them to and from JSON with the default Json instance. A
 * friend's id is listed once for each nudge sent to them.
 */
package com.brinotia.yaoyao.service

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class NudgeHistory {
    var date = ""
    var idArr: MutableList<String> = mutableListOf()

    fun toJSON(): String {
        return Json.encodeToString(this)
    }

    companion object {
        fun fromJSON(str: String): NudgeHistory? {
            return Json.decodeFromString<NudgeHistory>(str)
        }
    }
}
