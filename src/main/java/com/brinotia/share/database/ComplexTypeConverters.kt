/*
 * Room type converters that store non-primitive fields as single column values. List<Int> is
 * stored as kotlinx.serialization JSON, YYSeg and List<YYSeg> as Moshi JSON, and Date as epoch
 * milliseconds. Room calls the write method of each pair when saving a row and its inverse when
 * loading it.
 */
package com.brinotia.share.database

import androidx.room.TypeConverter

import com.brinotia.share.YYSeg
import com.brinotia.share.utils.DefaultStringAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.Date

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ComplexTypeConverters {
    /**
     * Built once per converter instance. DefaultStringAdapter is added before the reflective
     * Kotlin factory, so Moshi consults it first.
     */
    private val moshi = Moshi.Builder().add(DefaultStringAdapter()).add(KotlinJsonAdapterFactory()).build()

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun listToJson(value: List<Int>?): String {
        // listOf(1, 2) becomes [1,2], and a null list becomes the text null, which jsonToList
        // reads back as null.
        return Json.encodeToString(value)
    }

    @OptIn(ExperimentalSerializationApi::class)
    @TypeConverter
    fun jsonToList(value: String): List<Int>? {
        return Json.decodeFromString(value)
    }

    @TypeConverter
    fun fromSegs(segs: List<YYSeg>): String {
        val type = Types.newParameterizedType(List::class.java, YYSeg::class.java)
        val adapter = moshi.adapter<List<YYSeg>>(type)
        return adapter.toJson(segs)
    }

    /**
     * Unlike the single-YYSeg converters below, this list pair catches no errors, so malformed
     * stored text throws from toSegs.
     */
    @TypeConverter
    fun toSegs(segs: String): List<YYSeg>? {
        val type = Types.newParameterizedType(List::class.java, YYSeg::class.java)
        val adapter = moshi.adapter<List<YYSeg>>(type)
        return adapter.fromJson(segs)
    }

    @TypeConverter
    fun toJsonSeg(obj: YYSeg?): String {
        return try {
            val adapter: JsonAdapter<YYSeg> = moshi.adapter<YYSeg>(YYSeg::class.java)
            adapter.toJson(obj)
        }catch (e: Exception){
            ""
        }
      }

    @TypeConverter
    fun fromJsonSeg(string: String): YYSeg? {
        // A parse failure yields a default YYSeg() instead of propagating the exception.
        return try {
            moshi.adapter<YYSeg>(YYSeg::class.java).fromJson(string)
        }catch (e: Exception){
            YYSeg()
        }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}
