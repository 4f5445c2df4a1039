/*
 * Record of st (a Date that defaults to now), dur and num, serializable by Moshi, by
 * kotlinx.serialization using ISODateSerializer, and by Java serialization.
 */
package com.brinotia.share

import com.brinotia.share.database.ISODateSerializer
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import java.util.Date

@JsonClass(generateAdapter = true)
@Serializable
data class YYSeg(
	@Serializable(ISODateSerializer::class)
	var st: Date = Date(),
	var dur: Int = 0,
	var num: Int = 0
) : java.io.Serializable
