/*
 * Mutable live-count message that round-trips through the default Json configuration of
 * kotlinx.serialization.
 */
package com.brinotia.share.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Serializable
class LiveCountData {
    var op = ""
    var jumps: Int = 0
    var heart: Int = 0
    var dur: Int = 0
    var text: String = ""
    var animate = true
    var db = false
    var speed = 0
    var ca = 0
    var combo = 0
    var ts: Int = 0

    fun toJsonString(): String {
        // Fields still at their default values are left out of the output, so a reader relies on
        // the same defaults.
        return Json.encodeToString(serializer(), this)
    }

    companion object {

        fun decodeFromString(str: String): LiveCountData? {
            // A JSON null returns null, while malformed text or unknown keys throw.
            return Json.decodeFromString(serializer().nullable, str)
        }
    }
}
