// Stand-in for FlipWidget (com.github.aldrek:Flip_Digit, not served): shows the number as plain text, no flip animation.
package com.aldrek.digitflip

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class FlipWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        text = "0"
    }

    /** Shows the value; the stand-in never animates. */
    fun setValue(value: Int, animate: Boolean) {
        text = value.toString()
    }

    /** Sizes the digits: one digit cell is width x height pixels. */
    fun updateSize(width: Int, height: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, height * 0.8f)
        minimumWidth = width
    }
}
