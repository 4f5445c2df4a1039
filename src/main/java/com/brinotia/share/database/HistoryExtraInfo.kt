/*
 * Holds a free-text note plus a rope weight in grams and a diameter in millimetres, where zero
 * means not set; the whole object serializes to JSON with kotlinx.serialization.
 */
package com.brinotia.share.database

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class HistoryExtraInfo(
    var text: String = "",
    var wgt: Int = 0,
    var diameter: Float = 0f,
) {
    fun isRopeInfoEmpty(): Boolean {
        if (wgt == 0 && diameter == 0f) {
            return true
        }
        return false
    }

    fun ropeInfo(): String {
        val w = if (wgt == 0) {
            "-"
        } else {
            "${wgt}g"
        }

        val d = if (diameter == 0f) {
            "-"
        } else {
            "${diameter}mm"
        }
        // The diameter comes first: wgt=120 with diameter=2.5f gives 2.5mm/120g, and wgt=0 gives
        // 2.5mm/-.
        return "$d/$w"
    }

    @OptIn(ExperimentalSerializationApi::class)
    fun toJsonString(): String {
        return Json.encodeToString(this)
    }
}
