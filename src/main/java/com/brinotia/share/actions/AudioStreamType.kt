/*
 * Maps audio stream kinds to fixed Int codes; valueOf(Int) looks up the enum constant in a
 * SparseArray that is filled once in the companion init block.
 */
package com.brinotia.share.actions

import android.util.SparseArray

enum class AudioStreamType(val value: Int) {
    MUSIC(0),
    RINGTONE(1),
    VOICE_CALL(2),
    ALARM(3);

    companion object {
        private val map = SparseArray<AudioStreamType>()

        init {
            for (type in values()) {
                map.put(type.value, type)
            }
        }

        fun valueOf(value: Int): AudioStreamType {
            return map[value]
        }
    }
}
