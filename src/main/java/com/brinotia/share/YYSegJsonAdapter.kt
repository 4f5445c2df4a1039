/*
 * Converts YYSeg to and from a JSON object with the keys "st", "dur" and "num" using Moshi.
 * fromJson reads the keys in any order and records each one it sees by clearing a bit in a mask.
 * If all three keys were read, it calls the constructor directly. Otherwise it finds the Kotlin
 * default-argument constructor by reflection, caches it, and passes the mask so that absent
 * parameters take their declared defaults. toJson always writes all three keys.
 */
package com.brinotia.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class YYSegJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YYSeg>() {
    /**
     * The index order here (0 st, 1 dur, 2 num) must match the branches in fromJson; selectName
     * returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("st",
            "dur", "num")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "st")

    /**
     * A single Int adapter serves both dur and num.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "dur")

    /**
     * This stays null until the first object that lacks a key; after that the reflective lookup is
     * reused.
     */
    @Volatile
    private var constructorRef: Constructor<YYSeg>? = null

    override fun fromJson(reader: JsonReader): YYSeg {
        var st: Date? = null
        // These zeros only fill the primitive slots; a key that is not read keeps its mask bit
        // set, so its placeholder is ignored.
        var dur: Int? = 0
        var num: Int? = 0
        reader.beginObject()
        // All bits start set; bit 0 is st, bit 1 dur, bit 2 num. A repeated key clears the same
        // bit again, and the last value wins.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            0 -> {
                    st = dateAdapter.fromJson(reader)
                    // An explicit JSON null is an error here; it does not fall back to the
                    // default.
                    if (st == null) {
                        throw Util.unexpectedNull("st", "st", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
            1 -> {
                    dur = intAdapter.fromJson(reader)
                    if (dur == null) {
                        throw Util.unexpectedNull("dur", "dur", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
            2 -> {
                    num = intAdapter.fromJson(reader)
                    if (num == null) {
                        throw Util.unexpectedNull("num", "num", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the three low bits are cleared. For example, reading only st and num
        // leaves 0xfffffffa, which takes the reflective path.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters present, invoke constructor directly
            return YYSeg(
                st = st!!,
                dur = dur!!,
                num = num!!
            )
        } else {
            // Reflectively invoke constructor, as at least one parameter is absent
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<YYSeg> = this.constructorRef ?:
            YYSeg::class.java.getDeclaredConstructor(Date::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Arguments are the three values, then the mask whose set bits select defaults, then
            // null for the marker parameter.
            return localConstructor.newInstance(
                st,
                dur,
                num,
                mask,

                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: YYSeg?) {
        // Only non-null values can be written; nullable use needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("st")
        dateAdapter.toJson(writer, value_.st)
        writer.name("dur")
        intAdapter.toJson(writer, value_.dur)
        writer.name("num")
        intAdapter.toJson(writer, value_.num)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(YYSeg)"
}
