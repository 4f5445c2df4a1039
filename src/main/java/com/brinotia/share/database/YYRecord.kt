/*
 * Holds one workout result together with the identity of the user who did it, as a
 * kotlinx-serializable record. Both dates are encoded through ISODateSerializer. The companion
 * builds a record by merging a WorkoutHistory with a YYUserInfo.
 */
package com.brinotia.share.database

import com.brinotia.share.YYSeg
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every field has a default, so decoding input that lacks a key yields empty strings, zeros, empty
 * lists, or the current time for the dates.
 */
@Serializable
data class YYRecord(
    var userid: String = "",
    var avatar: String = "",
    var nick_name: String = "",
    var maxBpm: Int = 0,
    var maxCombo: Int = 0,
    var syncId: String = "",
    var rep: Int = 0,
    var dur: Int = 0,
    var ca: Double = 0.0,
    @Serializable(with = ISODateSerializer::class)
    var start_date: Date = Date(),
    @Serializable(with = ISODateSerializer::class)
    var end_date: Date = Date(),
    var combos: List<Int> = emptyList(),
    var bpms: List<Int> = emptyList(),
    var hearts: List<Int> = emptyList(),
    var isDBUnder: Boolean = false,
    var mode: Int = 0,
    var segs: List<YYSeg> = emptyList()
) {

    companion object {
        @JvmStatic
        fun fromWorkoutHistory(h: WorkoutHistory, user: YYUserInfo): YYRecord {
            val ynRes = YYRecord()
            ynRes.userid = user.userid
            ynRes.nick_name = user.nick_name
            ynRes.avatar = user.avatar
            ynRes.syncId = h.syncId
            ynRes.rep = h.rep
            ynRes.dur = h.dur
            ynRes.ca = h.ca
            ynRes.start_date = h.start_date
            ynRes.end_date = h.end_date
            ynRes.combos = h.combos
            ynRes.bpms = h.bpms
            ynRes.hearts = h.hearts
            ynRes.isDBUnder = h.isDBUnder
            ynRes.maxCombo = h.maxCombo
            ynRes.maxBpm = h.maxBpm
            ynRes.mode = h.mode
            // When h.segs is null the default empty list stays, so segs is never null.
            h.segs?.let {
                ynRes.segs = it
            }

            return ynRes
        }
    }
}
