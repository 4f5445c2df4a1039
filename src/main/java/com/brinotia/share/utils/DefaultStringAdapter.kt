/*
 * Moshi adapter that replaces JSON null with defaults: an empty string for String and 0 for Int
 * and Long, while a null Date stays null. Dates are read and written as ISO-8601 instants through
 * java.time, which is why those two methods need API 26. Other values are written unchanged.
 */
package com.brinotia.share.utils

import android.os.Build
import androidx.annotation.RequiresApi
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.time.Instant
import java.util.Date

class DefaultStringAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): String? {
        val json = if (reader.peek() == JsonReader.Token.NULL)
            reader.nextNull<String>()
        else
            reader.nextString()
        return json ?: ""
    }

    @FromJson
    @RequiresApi(Build.VERSION_CODES.O)
    fun fromJsonDate(reader: JsonReader): Date? {
        val json = if (reader.peek() == JsonReader.Token.NULL)
            reader.nextNull<String>()
        else
            reader.nextString()
        // Instant.parse expects text like 2018-11-05T00:00:00.000Z and throws
        // DateTimeParseException on any other text.
        return json?.let {
            Date.from(
                Instant.parse(it)
            )
        }
    }

    @FromJson
    fun fromJsonInt(reader: JsonReader): Int {
        val json = if (reader.peek() == JsonReader.Token.NULL)
            reader.nextNull<Int>()
        else
            reader.nextInt()
        // JSON null and a literal 0 both read as 0, so the two cannot be told apart afterwards.
        return json ?: 0
    }

    @FromJson
    fun fromJsonLong(reader: JsonReader): Long {
        val json = if (reader.peek() == JsonReader.Token.NULL)
            reader.nextNull<Long>()
        else
            reader.nextLong()
        return json ?: 0L
    }

    @ToJson
    fun toJson(jsonStr: String?): String? {
        return jsonStr
    }

    @ToJson
    @RequiresApi(Build.VERSION_CODES.O)
    fun toJsonDate(value: Date): String {
        return value.toInstant().toString()
    }

    @ToJson
    fun toJsonInt(jsonStr: Int): Int {
        return jsonStr
    }

    @ToJson
    fun toJsonLong(jsonStr: Long): Long {
        return jsonStr
    }

}
