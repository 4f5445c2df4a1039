package com.brinotia.share.utils

/**
 * Text to the UTF-8 bytes that a wearable message carries.
 */
object SerializationUtils {
    fun stringToBytes(str: String): ByteArray {
        return str.toByteArray(Charsets.UTF_8)
    }
}
