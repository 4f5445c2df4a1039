/*
 * Holds one history record: heart, combo and BPM integer lists, plus timing figures, dates and a
 * flag. It travels between Android components through a hand-written Parceler. write and create
 * must handle the same fields in the same order. Each nullable list carries a presence flag.
 * During create, the start_date setter rebuilds month and week, so those two fields are never
 * written.
 */
package com.brinotia.share.database

import android.os.Parcel
import android.os.Parcelable
import com.brinotia.share.utils.DateUtils
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class YYHistory(
    var _id: String = "",

    var bpms: List<Int>? = null,
    var ca: Float = 0f,

    var combos: List<Int>? = null,

    var dur: Int = 0,
    var end_date: String = "",

    var hearts: List<Int>? = null,

    var maxBpm: Int = 0,
    var maxCombo: Int = 0,

    var isDBUnder: Boolean = false,
    var rep: Int = 0,

    var week: Int = 0,
    var month: String = ""
) : Parcelable {
    // Setting the start date also refreshes the derived month label and week.
    var start_date: String = ""
        set(value) {
            // Because start_date is declared in the class body, the data-class equals, hashCode
            // and copy ignore it.
            field = value
            month = DateUtils.utcFormat(value, "MM/dd")
            week = DateUtils.getUTCWeekOfDay(value)
        }

    companion object : Parceler<YYHistory> {
        /**
         * The presence flag must already be consumed here. For example, a stream of 2, 3, 7 yields
         * the list [3, 7].
         */
        fun readIntList(parcel: Parcel): List<Int> {
            val size = parcel.readInt()
            val data = ArrayList<Int>(size)
            repeat(size) {
                data.add(parcel.readInt())
            }
            return data
        }

        override fun create(parcel: Parcel): YYHistory {
            val target = YYHistory()

            // A flag of 1 means a count and its elements follow. Any other value reads nothing and
            // leaves bpms null.
            parcel.readInt().let { model ->
                when (model) {
                    1 -> target.bpms = readIntList(parcel)
                    else -> {}
                }
            }
            target.ca = parcel.readFloat()
            target.dur = parcel.readInt()
            target.end_date = parcel.readString().orEmpty()
            // This goes through the setter, which fills in month and week from the restored date.
            target.start_date = parcel.readString().orEmpty()
            parcel.readInt().let { model ->
                when (model) {
                    1 -> target.combos = readIntList(parcel)
                    else -> {}
                }
            }
            parcel.readInt().let { model ->
                when (model) {
                    1 -> target.hearts = readIntList(parcel)
                    else -> {}
                }
            }
            target.maxBpm = parcel.readInt()
            target.maxCombo = parcel.readInt()
            target.rep = parcel.readInt()
            // Any value other than 1 becomes false.
            target.isDBUnder = parcel.readInt() == 1

            return target
        }

        /**
         * Each write must match a read at the same position in create. Reordering one side without
         * the other shifts every later read.
         */
        override fun YYHistory.write(parcel: Parcel, flags: Int) {
            bpms.let { array ->
                if (array != null) {
                    // An empty list writes 1 and then 0, and it comes back as an empty list rather
                    // than null.
                    parcel.writeInt(1)
                    parcel.writeInt(array.size)
                    array.forEach { parcel.writeInt(it) }
                }
                else {
                    parcel.writeInt(0)
                }
            }

            parcel.writeFloat(ca)
            parcel.writeInt(dur)
            // create maps a null string read back to an empty string.
            parcel.writeString(end_date)
            parcel.writeString(start_date)

            combos.let { array ->
                if (array != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(array.size)
                    array.forEach { parcel.writeInt(it) }
                }
                else {
                    parcel.writeInt(0)
                }
            }
            hearts.let { array ->
                if (array != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(array.size)
                    array.forEach { parcel.writeInt(it) }
                }
                else {
                    parcel.writeInt(0)
                }
            }
            parcel.writeInt(maxBpm)
            parcel.writeInt(maxCombo)
            parcel.writeInt(rep)
            // The boolean is stored as the int 1 or 0.
            if (isDBUnder)
                parcel.writeInt(1)
            else
                parcel.writeInt(0)
        }
    }
}
