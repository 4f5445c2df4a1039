/*
 * Shows an honor's display text, built with the app context, or blank text when its value is zero.
 */
package com.brinotia.yaoyao.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.brinotia.share.model.Honor
import com.brinotia.yaoyao.YaoYaoApp
import kotlin.jvm.JvmStatic

/**
 * Binding adapter for displaying honor values.
 */
@Suppress("unused")
object YYHonorBindAdapters {
    @BindingAdapter("honor_value")
    @JvmStatic
    fun getHonorDisplay(textView: TextView, h: Honor) {
        // A value of zero clears the text and returns early, so getDisplayValue is never called.
        if (h.value == 0) {
            textView.text = ""
            return
        }

        val s = h.value.toString()
        textView.text = h.getDisplayValue(YaoYaoApp.ctx)
    }
}
