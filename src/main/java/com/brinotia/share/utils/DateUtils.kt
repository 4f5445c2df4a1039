/*
 * Parses and formats timestamps of the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z' as UTC. Every method
 * shares one formatter and sets its zone to UTC before each use. Calendar fields and output
 * patterns are taken in the device's default zone, so a UTC date can show as the previous or next
 * day.
 */
package com.brinotia.share.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

object DateUtils {

    val utcFormatStr = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    @Throws(ParseException::class)
    fun getMonthAndDay(dateStr: String?): IntArray {
        // Holds year, zero-based month (January is 0) and day of month, all read in the default
        // zone.
        val result = IntArray(3)
        val calendar = Calendar.getInstance()

        utcFormatStr.timeZone = TimeZone.getTimeZone("UTC")
        val date = utcFormatStr.parse(dateStr)

        calendar.time = date

        result[0] = calendar.get(Calendar.YEAR)
        result[1] = calendar.get(Calendar.MONTH)
        result[2] = calendar.get(Calendar.DAY_OF_MONTH)

        return result
    }

    /**
     *
     * @param dateStr   "2018-11-05T00:00:00.000Z"
     * @return  day of week
     */
    @Throws(ParseException::class)
    fun getUTCWeekOfDay(dateStr: String?): Int {
        val calendar = Calendar.getInstance()

        utcFormatStr.timeZone = TimeZone.getTimeZone("UTC")
        calendar.time = utcFormatStr.parse(dateStr)

        // 1 is Sunday and 7 is Saturday. 2018-11-05T00:00:00.000Z gives 2 (Monday) in UTC, but 1
        // in any zone behind UTC.
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    fun getWeekOfDayString (day: Int): String {
        // Takes Calendar.SUNDAY to SATURDAY (1 to 7), as getUTCWeekOfDay returns them; any other
        // value gives an empty string.
        return when (day) {
            Calendar.SUNDAY -> "星期日"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> ""
        }
    }

    fun toUTCTime(year: Int, month: Int, day: Int) : String {
        val calendar = Calendar.getInstance()
        // Month is zero-based, and the current time of day is kept and read in the default zone,
        // so converting to UTC can move the date.
        calendar.set(year, month, day)
        val time  = calendar.time
        utcFormatStr.timeZone = TimeZone.getTimeZone("UTC")
        val dateFomatter = utcFormatStr.format(time)

        return dateFomatter
    }

    /**
     *
     * @param dateStr               "2018-11-05T00:00:00.000Z" (utc str)
     * @param format                yyyy/MM
     *
     * @return                      2018/11
     */
    fun utcFormat(dateStr: String?, format: String): String {
        if (dateStr.isNullOrEmpty()) return dateStr ?: ""
        // Stays the result if parsing fails, so bad input comes back as given after being logged.
        var result = dateStr
        try {
            utcFormatStr.timeZone = TimeZone.getTimeZone("UTC")
            val date = utcFormatStr.parse(dateStr)
            val sdf = SimpleDateFormat(format)
            sdf.timeZone = TimeZone.getDefault()
            result = sdf.format(date)
        } catch (e: Exception) {
            Logger.e("DateUtils:", e.toString())
        }
        return result
    }

    /**
     *
     * @param dateStr               "2018-11-05T00:00:00.000Z" (utc str)
     *
     * @return                      utc time
     */
    fun utcTime(dateStr: String?) : Long{
        // Epoch milliseconds; stays 0 for null, empty or unparseable input.
        var result: Long = 0
        if (dateStr.isNullOrEmpty()) return result

        try {
            utcFormatStr.timeZone = TimeZone.getTimeZone("UTC")
            val date = utcFormatStr.parse(dateStr)
            result = date.time
        } catch (e: Exception) {
            Logger.e("DateUtils:", e.toString())
        }
        return result
    }

}
