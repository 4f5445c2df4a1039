package com.brinotia.share.network

import java.security.MessageDigest

object Digest {
    /**
     * MD5 of the UTF-8 text as 32 lower-case hex digits.
     */
    fun md5Hex(text: String): String {
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }
}
