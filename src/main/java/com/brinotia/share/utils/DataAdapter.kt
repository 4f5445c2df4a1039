/*
 * Turns UTC timestamps on @DateToMonth fields into MM/dd labels in the PST zone when Moshi reads
 * them, and writing hands the label back unchanged. JSON null or empty text yields an empty
 * string, and text that fails to parse is kept as read.
 */
package com.brinotia.share.utils

import android.annotation.SuppressLint
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.TimeZone

class DataAdapter {

    /**
     * yyyy-MM-dd'T'HH:mm:ss.SSS'Z' -> MM/dd
     */
    @FromJson
    @DateToMonth
    @SuppressLint("SimpleDateFormat")
    fun fromJsonToMoth(reader: JsonReader): String? {
        var json = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<String>() else reader.nextString()
        json = json ?: ""

        if (json.isNullOrEmpty()) return json
        try {
            val sDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            sDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val d = sDateFormat.parse(json)

            val sDateFormat2 = SimpleDateFormat("MM/dd")
            sDateFormat2.timeZone = TimeZone.getTimeZone("PST")

            // 2019-01-10T05:00:00.000Z becomes 01/09, since that instant is 21:00 on 9 January in
            // PST.
            json = sDateFormat2.format(d)

        } catch (e: Exception) {}

        return json
    }

    @ToJson
    fun toJsonMonth(@DateToMonth jsonStr: String?): String? {
        return jsonStr
    }

}
