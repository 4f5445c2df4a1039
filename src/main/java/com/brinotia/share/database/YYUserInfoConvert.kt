/*
 * Room type converters that store YYDevices, YYSNS and YYStats as JSON text through one shared
 * Moshi instance, and Date as epoch milliseconds. Every JSON converter catches exceptions: writing
 * falls back to "{}" and reading falls back to a freshly constructed default object. As a result,
 * a malformed column yields default values instead of an error.
 */
package com.brinotia.share.database

import androidx.room.TypeConverter
import com.brinotia.share.utils.DefaultStringAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

open class YYUserInfoConvert {
    /**
     * Moshi consults the adapters it is given in the order they are added, so DefaultStringAdapter
     * is tried before the reflective Kotlin adapter.
     */
    private val moshi = Moshi.Builder()
        .add(DefaultStringAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
    @TypeConverter
    fun toJsonDevices(devices: YYDevices?): String {
        try {
            return moshi.adapter(YYDevices::class.java).toJson(devices)
        }catch (e: Exception){
            return "{}"
        }
    }

    @TypeConverter
    fun fromJsonDevices(string: String): YYDevices? {
        try {
            return moshi.adapter(YYDevices::class.java).fromJson(string)
        }catch (e: Exception){
            return YYDevices()
        }

    }


    /**
     * This one reads stored JSON text into YYSNS; fromJsonSNS below is the writing direction.
     */
    @TypeConverter
    fun toJsonSNS(string: String): YYSNS? {
        try {
            return moshi.adapter(YYSNS::class.java).fromJson(string)
        }catch (e: Exception){
            return YYSNS()
        }

    }

    @TypeConverter
    fun fromJsonSNS(status: YYSNS?): String {
        try {
            return moshi.adapter(YYSNS::class.java).toJson(status)
        }catch (e: Exception){
            return "{}"
        }
    }

    @TypeConverter
    fun toJsonStatus(string: String): YYStats? {
        try {
            return moshi.adapter(YYStats::class.java).fromJson(string)
        }catch (e: Exception){
            return YYStats()
        }
    }

    @TypeConverter
    fun fromJsonStatus(status: YYStats?): String {
        try {
            return moshi.adapter(YYStats::class.java).toJson(status)
        }catch (e: Exception){
            return "{}"
        }

    }


    /**
     * Null passes through unchanged; otherwise the Long is milliseconds since the epoch, so 0 maps
     * to the epoch start.
     */
    @TypeConverter
    open fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    open fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
