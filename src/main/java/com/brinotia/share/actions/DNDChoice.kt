/*
 * Do-not-disturb options with Int codes 0–3; valueOf(Int) looks the code up in a SparseArray that
 * is built once from values().
 */
package com.brinotia.share.actions

import android.util.SparseArray

enum class DNDChoice(val value: Int) {
     OFF(0),
    PRIORITY(1),
    ALARMS(2),
    SILENCE(3);

    companion object {
        private val map = SparseArray<DNDChoice>()

        init {
            for (choice in values()) {
                map.put(choice.value, choice)
            }
        }

        fun valueOf(value: Int): DNDChoice {
            return map[value]
        }
    }
}
