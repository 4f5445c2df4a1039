/*
 * Keeps a jump streak record (total jumps, count of consecutive days and last jump date) and
 * converts it to and from JSON with kotlinx.serialization, writing the date through
 * ISODateSerializer. tryUpdateKeepDay reads the current clock to find the bounds of today and
 * yesterday, then advances or resets the streak.
 */
package com.brinotia.share.model

import com.brinotia.share.database.ISODateSerializer
import com.brinotia.share.ext.getEndOfDay
import com.brinotia.share.ext.getStartOfDay
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.toDay
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.Date

@Serializable
class YYExp {
    var totalJumps = 0
    var keepDays = 0
    @Serializable(with = ISODateSerializer::class)
    var lstJumpDate: Date? = null;

    constructor(totalJumps: Int = 0, keepDays: Int = 0, lstJumpDate: Date? = null) {
        this.totalJumps = totalJumps
        this.keepDays = keepDays
        this.lstJumpDate = lstJumpDate
    }
    /**
     * The no-argument constructor passes all defaults, so a new record starts at zero with no last
     * date.
     */
    constructor(): this(0)

    // Counts consecutive days: a jump today continues the streak only if the last one was yesterday.
    fun tryUpdateKeepDay(date: Date) {
        val nowStart = Date().getStartOfDay()
        val nowEnd = Date().getEndOfDay()
        val daybeforeStart = (Date() - 1.toDay()).getStartOfDay()
        val daybeforeEnd = (Date() - 1.toDay()).getEndOfDay()
        // Only a date inside today can change keepDays. If the last jump was also today, keepDays
        // stays the same, and if it came before yesterday, keepDays resets to 1.
        if (date.time >= nowStart.time && date.time <= nowEnd.time) {
            if (this.lstJumpDate != null) {
                if (this.lstJumpDate!!.time < daybeforeStart.time) {
                    this.keepDays = 1
                } else if (this.lstJumpDate!!.time > daybeforeStart.time && this.lstJumpDate!!.time < daybeforeEnd.time) {
                    this.keepDays++
                }
            } else {
                this.keepDays = 1
            }
            this.lstJumpDate = date
        } else {
            // A date outside today is stored without touching keepDays.
            this.lstJumpDate = date;
        }
    }

    fun toJson(): String {
        val json = Json
        return json.encodeToString(this)
    }

    companion object {
        fun fromJSON(str: String): YYExp? {
            val json = Json
            // Malformed JSON throws an exception here instead of returning null.
            return json.decodeFromString<YYExp>(str)
        }
    }
}
