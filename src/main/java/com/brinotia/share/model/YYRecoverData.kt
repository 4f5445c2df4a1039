/*
 * Holds one serializable record with start and end dates written through ISODateSerializer, plus
 * counts, text fields, energy burned and a flag.
 */
package com.brinotia.share.model

import com.brinotia.share.database.ISODateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding can skip absent fields; both dates then default to the
 * moment of construction.
 */
@Serializable
data class YYRecoverData(
    @Serializable(with = ISODateSerializer::class) var startDate: Date = Date(),
    @Serializable(with = ISODateSerializer::class) var endDate: Date = Date(),
    var totalCount: Int = 0,
    var combo: String = "",
    var bpm: String = "",
    var duration: Int = 0,
    var burnEnergy: Double = 0.0,
    var isDBUnder: Boolean = false,
    var hearts: String = ""
)
