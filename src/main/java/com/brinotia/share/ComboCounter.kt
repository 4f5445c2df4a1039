/*
 * Groups counts into combos. Counts that arrive close together are summed into the current combo,
 * and a longer pause starts a new one. toArray and toString give all combos in order of arrival.
 */
package com.brinotia.share

import java.util.Date
import java.util.concurrent.TimeUnit

class ComboCounter {
    private var lastDate = Date()

    private var combos = BStack<Int>()
    private var kNonStopInterval = 2.0

    fun add(count: Int) {
        val now = Date()
        // toSeconds truncates, so the gap must reach 3 whole seconds to exceed 2.0; for example,
        // 2.9 s gives 2 and continues the combo.
        if (TimeUnit.MILLISECONDS.toSeconds(now.time - lastDate.time) > kNonStopInterval || combos.count < 1) {
            combos.push(count)
        } else if (combos.count > 0) {
            val tmpTop = combos.getTop()
            combos.setTop(tmpTop!!.plus(count))
        }
        lastDate = Date()
    }

    private fun isNewOrBreak(setLastDate: Boolean): Boolean {
        val now = Date()

        val tmpAns = TimeUnit.MILLISECONDS.toSeconds(now.time - lastDate.time) > kNonStopInterval
                || combos.count < 1

        if (setLastDate) {
            lastDate = Date()
        }
        return tmpAns
    }

    fun toArray(): ArrayList<Int> {
        val tmpArray: ArrayList<Int> = combos.toArray()
        return ArrayList(tmpArray)
    }

    override fun toString(): String {
        return toArray().joinToString(",")
    }

    fun reset() {
        lastDate = Date()
        combos.removeAll()
    }
}
