package com.brinotia.share.ext

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * A span of time: an amount of one Calendar field, e.g. Duration(Calendar.SECOND, 1). Adding it to
 * a Date goes through Calendar.add, so months and years keep the calendar's lengths.
 */
data class Duration(val unit: Int, val value: Int)

fun Int.toMillisecond(): Duration = Duration(Calendar.MILLISECOND, this)
fun Int.toMinute(): Duration = Duration(Calendar.MINUTE, this)
fun Int.toDay(): Duration = Duration(Calendar.DAY_OF_MONTH, this)
fun Int.toMonth(): Duration = Duration(Calendar.MONTH, this)
fun Int.toYear(): Duration = Duration(Calendar.YEAR, this)
val Int.toMonth: Duration get() = toMonth()
@JvmName("toMonthOf") fun toMonth(value: Int): Duration = value.toMonth()

operator fun Date.plus(duration: Duration): Date = calendar(this).apply { add(duration.unit, duration.value) }.time
operator fun Date.minus(duration: Duration): Date = calendar(this).apply { add(duration.unit, -duration.value) }.time
@JvmName("minusOf") fun minus(date: Date, duration: Duration): Date = date - duration

fun Date.addDays(days: Int): Date = this + days.toDay()
fun Date.daysAgo(days: Int): Date = this - days.toDay()

/**
 * Whole days between the two dates, whichever comes first.
 */
fun Date.daysBetween(other: Date): Int = (abs(time - other.time) / (24 * 3600 * 1000L)).toInt()

/** Android's date patterns (ICU's, e.g. "ccccc" for the narrow weekday). */
fun Date.format(pattern: String): String = android.icu.text.SimpleDateFormat(pattern, Locale.getDefault()).format(this)
@JvmName("formatOf") fun format(date: Date, pattern: String): String = date.format(pattern)

/**
 * Throws ParseException when the text does not match the pattern.
 */
fun String.toDate(pattern: String): Date = SimpleDateFormat(pattern, Locale.getDefault()).parse(this)!!
@JvmName("toDateOf") fun toDate(text: String, pattern: String): Date = text.toDate(pattern)

/**
 * The date in the locale's medium style, e.g. "Jan 5, 2024".
 */
fun Date.medium(): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)
@JvmName("mediumOf") fun medium(date: Date): String = date.medium()

/**
 * The full weekday name, e.g. "Monday"; shortWeekdayName gives "Mon".
 */
fun Date.dayOfWeek(): String = format("EEEE")
fun shortWeekdayName(date: Date): String = date.format("EEE")

fun getWeekOfYear(date: Date): Int = calendar(date).get(Calendar.WEEK_OF_YEAR)

/**
 * The same date with the given fields replaced; month is 1-based (1 = January).
 */
fun Date.adjust(year: Int? = null, month: Int? = null, day: Int? = null): Date {
    val cal = calendar(this)
    year?.let { cal.set(Calendar.YEAR, it) }
    month?.let { cal.set(Calendar.MONTH, it - 1) }
    day?.let { cal.set(Calendar.DAY_OF_MONTH, it) }
    return cal.time
}

fun Date.isInSameDay(other: Date): Boolean = startOfDay == other.startOfDay
@JvmName("isInSameDayOf") fun isInSameDay(date: Date, other: Date): Boolean = date.isInSameDay(other)
fun isInThisMonth(date: Date, other: Date): Boolean = date.firstDayOfMonth == other.firstDayOfMonth
fun isInThisYear(date: Date, other: Date): Boolean = date.firstDayOfYear == other.firstDayOfYear

// Periods run from 00:00:00.000 of their first day to 23:59:59.999 of their last; weeks start on
// the locale's first day of the week.
val Date.startOfDay: Date get() = calendar(this).also { clearTime(it) }.time
val Date.endOfDay: Date get() = (startOfDay + 1.toDay()) - 1.toMillisecond()
val Date.firstDayOfWeek: Date
    get() {
        val cal = calendar(startOfDay)
        return startOfDay - ((cal.get(Calendar.DAY_OF_WEEK) - cal.firstDayOfWeek + 7) % 7).toDay()
    }
val Date.lastDayOfWeek: Date get() = (firstDayOfWeek + 7.toDay()) - 1.toMillisecond()
val Date.firstDayOfMonth: Date get() = calendar(startOfDay).also { it.set(Calendar.DAY_OF_MONTH, 1) }.time
val Date.lastDayOfMonth: Date get() = (firstDayOfMonth + 1.toMonth()) - 1.toMillisecond()
val Date.firstDayOfYear: Date get() = calendar(startOfDay).also { it.set(Calendar.DAY_OF_YEAR, 1) }.time
val Date.lastDayOfYear: Date get() = (firstDayOfYear + 1.toYear()) - 1.toMillisecond()
val Date.startOfMonth: Date get() = firstDayOfMonth

// The same periods in the call forms the app uses.
@JvmName("startOfDayOf") fun Date.getStartOfDay(): Date = startOfDay
@JvmName("endOfDayOf") fun Date.getEndOfDay(): Date = endOfDay
@JvmName("firstDayOfWeekOf") fun Date.getFirstDayOfWeek(): Date = firstDayOfWeek
@JvmName("lastDayOfWeekOf") fun Date.getLastDayOfWeek(): Date = lastDayOfWeek
@JvmName("firstDayOfMonthOf") fun Date.getFirstDayOfMonth(): Date = firstDayOfMonth
@JvmName("lastDayOfMonthOf") fun Date.getLastDayOfMonth(): Date = lastDayOfMonth
@JvmName("startOfDayFor") fun getStartOfDay(date: Date): Date = date.startOfDay
@JvmName("endOfDayFor") fun getEndOfDay(date: Date): Date = date.endOfDay
@JvmName("firstDayOfWeekFor") fun getFirstDayOfWeek(date: Date): Date = date.firstDayOfWeek
@JvmName("lastDayOfWeekFor") fun getLastDayOfWeek(date: Date): Date = date.lastDayOfWeek
@JvmName("firstDayOfMonthFor") fun getFirstDayOfMonth(date: Date): Date = date.firstDayOfMonth
@JvmName("lastDayOfMonthFor") fun getLastDayOfMonth(date: Date): Date = date.lastDayOfMonth
@JvmName("firstDayOfYearFor") fun getFirstDayOfYear(date: Date): Date = date.firstDayOfYear
@JvmName("lastDayOfYearFor") fun getLastDayOfYear(date: Date): Date = date.lastDayOfYear
@JvmName("startOfMonthFor") fun getStartOfMonth(date: Date): Date = date.firstDayOfMonth
@JvmName("endOfMonthFor") fun getEndOfMonth(date: Date): Date = date.lastDayOfMonth

/**
 * The seven days of the date's week, each at 00:00.
 */
fun getDaysInWeek(date: Date): List<Date> = (0 until 7).map { date.firstDayOfWeek + it.toDay() }

/**
 * Every day of the date's month, each at 00:00.
 */
fun getDaysInMonth(date: Date): List<Date> =
    (0 until calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH)).map { date.firstDayOfMonth + it.toDay() }

/**
 * The first day of each of the twelve months of the date's year.
 */
fun getMonthDayInYear(date: Date): List<Date> = (0 until 12).map { date.firstDayOfYear + it.toMonth() }

private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

private fun clearTime(cal: Calendar) {
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
}
