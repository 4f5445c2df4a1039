package com.brinotia.yaoyao.service

import java.util.Date

/**
 * One heart-rate sample: beats per minute at a moment.
 */
data class HeartRateData(
    val bpm: Int,
    val time: Date
)
