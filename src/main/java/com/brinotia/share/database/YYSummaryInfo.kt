/*
 * Holds a per-user summary whose year, month and day are filled in by splitting a date string
 * whenever date is assigned.
 */
package com.brinotia.share.database

import com.brinotia.share.utils.DateUtils
import java.text.ParseException
import kotlinx.serialization.Serializable

@Serializable
data class YYSummaryInfo(
    var _id : String = "",
    var userid : String = "",
    var rep : Int = 0,
    var month : Int = 0,
    var year : Int = 0,
    var day : Int = 0) : java.io.Serializable {


    /**
     * Because date is declared in the class body and not in the constructor, it is left out of the
     * data class's equals, hashCode, toString and copy.
     */
    var date: String = ""
        @Throws(ParseException::class)
        set(value) {
            field = value
            val result = DateUtils.getMonthAndDay(field)
            year = result[0]
            month = result[1]
            day = result[2]
        }
}
