package com.brinotia.yaoyao.media

import android.content.Context
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.util.Log
import androidx.core.app.JobIntentService
import com.brinotia.yaoyao.service.NotificationListener

/**
 * Holds a controller for the media session playing on the phone, so the watch can steer it.
 * Reaching other apps' sessions needs this app's notification listener to be enabled.
 */
class MediaControllerService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        when (intent.action) {
            ACTION_CONNECT -> connect(intent.getBooleanExtra(EXTRA_SOFT_LAUNCH, false))
            ACTION_DISCONNECT -> {
                controller = null
                isRunning = false
            }
        }
    }

    /**
     * Without the listener permission nothing connects; a soft launch (boot, app start) then
     * stays silent instead of logging a warning.
     */
    private fun connect(softLaunch: Boolean) {
        if (!NotificationListener.isEnabled(this)) {
            if (!softLaunch) {
                Log.w(TAG, ">>> notification listener not enabled, media control unavailable")
            }
            return
        }
        val manager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
        controller = runCatching {
            manager.getActiveSessions(NotificationListener.getComponentName(this)).firstOrNull()
        }.getOrNull()
        isRunning = true
    }

    companion object {
        private const val TAG = "MediaControllerService"
        private const val JOB_ID = 1001
        const val ACTION_CONNECT = "YaoYao.Droid.action.CONNECT_CONTROLLER"
        const val ACTION_DISCONNECT = "YaoYao.Droid.action.DISCONNECT_CONTROLLER"
        const val EXTRA_SOFT_LAUNCH = "YaoYao.Droid.extra.SOFT_LAUNCH"

        @Volatile
        var isRunning = false
            private set

        /**
         * The active session's controller, while connected.
         */
        @Volatile
        var controller: MediaController? = null
            private set

        fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, MediaControllerService::class.java, JOB_ID, intent)
        }
    }
}
