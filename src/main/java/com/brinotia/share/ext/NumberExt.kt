package com.brinotia.share.ext

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * A count in short form, cut (not rounded) to one decimal: 950 → "950", 1500 → "1.5K",
 * 20000 → "20K", 2345678 → "2.3M".
 */
val Int.abbreviated: String
    get() {
        val fmt = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.DOWN }
        return when {
            abs(this) >= 1_000_000 -> fmt.format(this / 1_000_000.0) + "M"
            abs(this) >= 1_000 -> fmt.format(this / 1_000.0) + "K"
            else -> toString()
        }
    }
@JvmName("abbreviatedOf") fun Int.getAbbreviated(): String = abbreviated
@JvmName("abbreviatedFor") fun getAbbreviated(value: Int): String = value.abbreviated

/**
 * Seconds as hours and minutes: 5400 → "1h 30m", 300 → "5m".
 */
val Int.hFormatted: String
    get() = if (this >= 3600) "${this / 3600}h ${this % 3600 / 60}m" else "${this / 60}m"
@JvmName("hFormattedOf") fun Int.getHFormatted(): String = hFormatted

/**
 * Seconds with minute and second marks: 70 → 1'10", 5 → 5", -70 → -1'10".
 */
val Int.quoteSecondFormatted: String
    get() {
        val sign = if (this < 0) "-" else ""
        val sec = abs(this)
        return if (sec >= 60) "$sign${sec / 60}'${"%02d".format(sec % 60)}\"" else "$sign$sec\""
    }

/**
 * Seconds as a clock: 125 → "02:05", 3725 → "1:02:05".
 */
fun getTimeFormatted(seconds: Int): String {
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
}
