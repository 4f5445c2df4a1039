package com.brinotia.yaoyao.utils

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.util.Log
import com.brinotia.yaoyao.YYLunchActivity

/**
 * Default handler for uncaught exceptions: logs the crash and starts the app again from its
 * launcher instead of leaving a broken screen.
 */
class YYExceptionHandler(private val activity: Activity) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("YYExceptionHandler", ">>> uncaught exception in ${thread.name}", throwable)
        restartApp()
    }

    /**
     * Opens the launcher in a fresh task, closes this activity and ends the current process.
     */
    fun restartApp() {
        val intent = Intent(activity, YYLunchActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
        Process.killProcess(Process.myPid())
    }
}
