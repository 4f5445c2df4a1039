/*
 * Turns numbers, lists, dates, durations and country codes into view text or images for
 * data-binding layouts; each adapter writes its result straight into the bound view.
 */
package com.brinotia.yaoyao.databinding

import android.text.format.DateUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.brinotia.yaoyao.utils.Misc
import java.util.Date
import kotlin.jvm.JvmStatic
import kotlin.math.abs

/**
 * Static binding adapters for formatting values in views.
 */
@Suppress("unused")
object StaticBindingAdapters {
    @BindingAdapter("doubleToInt")
    @JvmStatic
    fun doubleToInt(textView: TextView, value: Double) {
        // toInt truncates toward zero, so 3.9 shows 3 and -3.9 shows -3.
        val s = value.toInt()
        textView.text = "$s"
    }

    @BindingAdapter("absInt")
    @JvmStatic
    fun absInt(textView: TextView, value: Double) {
        // Truncates first, then drops the sign: -7.8 becomes -7 and shows as 7.
        val s = abs(value.toInt())
        textView.text = "$s"
    }

    @BindingAdapter("floatToInt")
    @JvmStatic
    fun floatToInt(textView: TextView, value: Float) {
        val s = value.toInt()
        textView.text = "$s"
    }

    @BindingAdapter("avgOfList")
    @JvmStatic
    fun avgOfList(textView: TextView, value: List<Double>) {
        // Zeros and negatives are dropped before averaging, so [0, 4, 5] averages to 4.5 and shows
        // 4; when nothing positive remains, average() returns NaN, which toInt turns into 0.
        val fLaps = value.filter { it>0 }
        val s = fLaps.average().toInt()
        textView.text = "$s"
    }


    @BindingAdapter("maxOfList")
    @JvmStatic
    fun maxOfList(textView: TextView, value: List<Double>) {
        // An empty list gives null here and the text shows 0.
        val maxJumps = value.maxOrNull()
        if (maxJumps!=null) {
            val souts = "${maxJumps.toInt()}"
            textView.text = souts
        } else textView.text = "0"
    }

    @BindingAdapter("country")
    @JvmStatic
    fun countryFlag(textView: TextView, country: String) {
        textView.text = Misc.countryCodeToEmojiFlag(country)
    }



    @BindingAdapter("src")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @BindingAdapter("dur")
    @JvmStatic
    fun duration(textView: TextView, dur: Int) {
        // Treats dur as seconds and formats it as elapsed time, so 125 shows 2:05.
        textView.text = DateUtils.formatElapsedTime(dur.toLong())
    }


    @BindingAdapter("localdate")
    @JvmStatic
    fun localdate(textView: TextView, d: Date?) {
        if (d!=null) textView.text = d.toLocaleString()
        else  textView.text = ""
    }
}
