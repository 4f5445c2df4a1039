/*
 * Holds a serializable challenge, with ISODateSerializer handling both dates, and derives joined,
 * won, failed and expired status from the nullable history and end_date.
 */
package com.brinotia.share.database

import java.util.Date
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class YYChallenge(
    var cid: String = UUID.randomUUID().toString(),
    var name: String = "",
    var is_public: Boolean = true,
    var target: Int = 0,
    var desc: String = "",
    var cover: String = "",
    var icon: String = "",
    @Serializable(with = ISODateSerializer::class)
    var start_date: Date = Date(),
    @Serializable(with = ISODateSerializer::class)
    var end_date: Date = Date(),
    var creator: String = "",
    var lvl: Int = 0,
    var is_db: Boolean = false,
    var award: String = "",
    var stat: YYChgStats = YYChgStats(),
    var history: YYChallengeHistory? = null
) {
    fun checkWin(): Boolean {
        return if(history !== null){
            // Reaching target exactly counts as a win, e.g. rep 5 with target 5; expiry is not
            // checked.
            history!!.rep >= target
        }
        else {
            false
        }
    }

    /**
     * Never failed before expiry; afterwards, no history also counts as failed.
     */
    fun checkFailed(): Boolean {
        if(!isExpire())
            return false
        return if(history !== null){
            history!!.rep < target
        }
        else {
            true
        }
    }

    fun hasJoined(): Boolean {
        return history !== null
    }

    fun isExpire(): Boolean {
        // Compared against the current clock at each call.
        return end_date < Date()
    }

}
