/*
 * Holds one shareable activity summary as mutable properties with defaults and encodes it to JSON
 * through kotlinx.serialization, with the date passed through ISODateSerializer.
 */
package com.brinotia.share.model

import com.brinotia.share.database.ISODateSerializer
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
class TodayShareModel {
    var avatar = ""
    var nickName="YaoYao"
    @Serializable(with = ISODateSerializer::class)
    var date = Date()
    var totalCount=0
    var totalCountFromBegin=0
    var duration=0
    var calorie=0
    var totalDays=0
    var keepDays=0
    var avgHR=0
    var breaks=0
    var avgSpeed=0
    var maxSpeed=0
    var maxCombo=0
    var isDaySummary=true
    var hrDetailSamples=listOf<Int>()
}

/**
 * Default Json settings leave out properties still at their default values, so only changed fields
 * appear in the string.
 */
fun TodayShareModel.toJsonString(): String {
    return Json.encodeToString(this)
}
