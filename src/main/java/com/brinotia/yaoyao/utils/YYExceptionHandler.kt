package com.brinotia.yaoyao.utils

import android.app.Activity
import android.content.Intent
import android.os.Process
import android.util.Log
import com.brinotia.yaoyao.YYLunchActivity
import com.brinotia.yaoyao.YaoYaoApp
import java.lang.ref.WeakReference

/**
 * Default handler for uncaught exceptions: logs the crash and starts the app again from its
 * launcher instead of leaving a broken screen.
 */
class YYExceptionHandler(activity: Activity) : Thread.UncaughtExceptionHandler {
    // Held weakly: the handler is process-wide and outlives the screen that set it.
    private val activity = WeakReference(activity)

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("YYExceptionHandler", ">>> uncaught exception in ${thread.name}", throwable)
        restartApp()
    }

    /**
     * Opens the launcher in a fresh task, closes this activity if it is still there and ends the
     * current process.
     */
    fun restartApp() {
        val intent = Intent(YaoYaoApp.ctx, YYLunchActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        YaoYaoApp.ctx.startActivity(intent)
        activity.get()?.finish()
        Process.killProcess(Process.myPid())
    }
}
