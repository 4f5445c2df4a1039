package com.brinotia.share.utils

import android.util.Log

/**
 * Thin front for android.util.Log; writeLine takes a priority and a String.format pattern.
 */
object Logger {
    private const val TAG = "YaoYao"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun v(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    fun writeLine(priority: Int, format: String, vararg args: Any?) {
        Log.println(priority, TAG, String.format(format, *args))
    }
}
