/*
 * Defines one workout session as a Room row in table yy_history, indexed on start_date, that
 * kotlinx.serialization and Moshi can also turn into JSON. Dates go through ISODateSerializer for
 * kotlinx JSON, and ComplexTypeConverters handles the non-primitive columns. toJsonString writes
 * the JSON through kotlinx.
 */
package com.brinotia.share.database

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.brinotia.share.YYSeg
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Both a generated Moshi adapter and a kotlinx serializer exist, so either library can read or
 * write this class; the start_date index helps queries that filter or sort by start date.
 */
@JsonClass(generateAdapter = true)
@Serializable
@Entity(
    tableName = "yy_history",
    indices = [
        Index(
            value = ["start_date"]
        ),
    ])
/**
 * SQLite cannot store Date or List columns directly, so these converters have to cover them.
 */
@TypeConverters(ComplexTypeConverters::class)
data class WorkoutHistory (
    @PrimaryKey
    var syncId: String = java.util.UUID.randomUUID().toString(),
    var rep: Int = 0,
    var dur: Int = 0,
    var ca: Double = 0.0,
    @Serializable(with = ISODateSerializer::class)
    var start_date: Date = Date(),
    @Serializable(with = ISODateSerializer::class)
    var end_date: Date = Date(),
    var combos: List<Int> = emptyList(),
    var bpms: List<Int> = emptyList(),
    var hearts: List<Int> = emptyList(),

    var isDBUnder: Boolean = false,
    var maxBpm: Int = 0,
    var avgBpm: Int = 0,
    var avgCombo: Int = 0,
    var maxCombo: Int = 0,
    var avgHeart: Int = 0,
    var maxHeart: Int = 0,

    var _id: String = "",
    var isSync: Boolean = false,
    var mode: Int = 0,
    var segs: List<YYSeg> = emptyList()
) {
    // Blank instance with an empty syncId; Room builds rows through the primary constructor.
    @Ignore
    constructor() : this(
        "", 0, 0, 0.0, Date(), Date(), emptyList(), emptyList(), emptyList(),
        false, 0, 0, 0, 0, 0, 0, "", false, 0, emptyList()
    )
}

fun WorkoutHistory.toJsonString(): String {
    // The default Json does not write properties equal to their defaults, so zero counts, empty
    // lists and the empty _id are left out of the output.
    return Json.encodeToString(WorkoutHistory.serializer(), this)
}
