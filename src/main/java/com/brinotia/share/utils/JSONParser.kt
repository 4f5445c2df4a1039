/*
 * Converts between JSON text and Kotlin objects through one shared Moshi instance, whose
 * reflection adapter builds objects from Kotlin constructors.
 */
package com.brinotia.share.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * JSON to and from objects through Moshi; any failure gives null instead of throwing.
 */
object JSONParser {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Malformed JSON, a type mismatch or a missing required field all give null, as does null or
     * empty input.
     */
    fun <T> deserializer(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            moshi.adapter(clazz).fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> serializerOrNull(obj: T?, clazz: Class<T>): String? {
        if (obj == null) return null
        return try {
            moshi.adapter(clazz).toJson(obj)
        } catch (e: Exception) {
            null
        }
    }
}
