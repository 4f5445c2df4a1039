/*
 * Maps java.util.Date to and from an ISO-8601 string for kotlinx.serialization, going through
 * java.time.Instant in both directions. Decoding substitutes the current time for blank,
 * unparseable or out-of-range input and logs the cause to stdout, so a bad value yields a Date
 * rather than an exception.
 */
package com.brinotia.share.database

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.Instant
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ISODateSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    @RequiresApi(Build.VERSION_CODES.O)
    override fun deserialize(decoder: Decoder): Date {
        return try {
            val dateString = decoder.decodeString()
            if (dateString.isBlank()) {
                println(">>> ISODateSerializer: empty date string, using current date")
                Date()
            } else {
                val date = Date.from(Instant.parse(dateString))
                val timestamp = date.time
                // Epoch milliseconds below zero or above this fixed upper bound are treated as
                // invalid, the same as a parse failure.
                if (timestamp < 0 || timestamp > 4102444800000L) {
                    println(">>> ISODateSerializer: invalid timestamp $timestamp from string '$dateString', using current date")
                    Date()
                } else {
                    date
                }
            }
        } catch (e: Exception) {
            println(">>> ISODateSerializer: failed to parse date string, error: ${e.message}")
            Date()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun serialize(encoder: Encoder, value: Date) {
        // Instant.toString emits UTC with a trailing Z, which Instant.parse in deserialize reads
        // back.
        encoder.encodeString(value.toInstant().toString())
    }
}
