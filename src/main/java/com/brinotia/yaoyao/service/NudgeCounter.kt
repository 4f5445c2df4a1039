/*
 * Limits how many times a user may nudge each friend per day. One JSON record in shared
 * preferences holds today's date stamp and the ids of friends nudged today. getRemaining reads
 * that record and writeHistory appends to it.
 */
package com.brinotia.yaoyao.service

import android.content.Context
import com.brinotia.share.ext.format
import com.brinotia.share.utils.SharedPreference
import java.util.Date

class NudgeCounter(ctx: Context) {
    var keyStore = SharedPreference(ctx)

    private fun getHistory(): NudgeHistory? {
        keyStore.getValueString(key)?.let {
            print(">>> nudge history:$it")
            val history = NudgeHistory.fromJSON(it)
            // A record stamped with an earlier day counts as absent, so the counts start again
            // each day.
            if (history != null && history.date == getHistoryKey()) {
                return history
            }
        }
        return null
    }

    private fun getHistoryKey(): String {
        return Date().format("yyMMdd")
    }

    private fun saveHistory(exp: NudgeHistory) {
        keyStore.save(key, exp.toJSON())
    }

    fun getRemaining(friendUserId: String, todayJumps: Int): Int {
        // One nudge is allowed, plus one more per 500 jumps: 1200 jumps gives 3. Each nudge
        // already sent to this friend today is then subtracted.
        var jumpsTimes = (todayJumps / 500) + 1
        val counter = getHistory()
        counter?.let {
            val list = it.idArr.filter { id -> id == friendUserId }
            jumpsTimes -= list.size
        }
        return jumpsTimes
    }

    fun writeHistory(friendUserId: String) {
        getHistory()?.let {
            it.idArr.add(friendUserId)
            saveHistory(it)
        } ?: run {
            val history = NudgeHistory()
            history.date = getHistoryKey()
            history.idArr.add(friendUserId)
            saveHistory(history)
        }
    }

    companion object {
        val key: String = "YY_NUDGE_HISTORY"
    }
}
