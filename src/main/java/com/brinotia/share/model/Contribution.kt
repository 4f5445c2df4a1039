/*
 * Immutable pairing of a date with the count of data recorded for it.
 */
package com.brinotia.share.model

import java.util.Date

data class Contribution(
    val date: Date,
    val dataCount: Int
)
