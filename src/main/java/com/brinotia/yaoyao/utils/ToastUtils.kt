package com.brinotia.yaoyao.utils

import android.content.Context
import android.widget.Toast

/**
 * Shows short toasts with the context it was made with (the application, when injected).
 */
class ToastUtils(private val context: Context) {
    /** A toast asked for longer than a short one's two seconds is shown long. */
    @JvmOverloads
    fun showToast(msg: String, seconds: Int = 2) {
        Toast.makeText(context, msg, if (seconds > 2) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
