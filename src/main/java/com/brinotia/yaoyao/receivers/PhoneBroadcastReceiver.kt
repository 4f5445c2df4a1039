/*
 * Restarts the media controller service when the app package is replaced or the device finishes
 * booting. It does this by enqueuing an ACTION_CONNECT intent, flagged as a soft launch, through
 * MediaControllerService.enqueueWork. Every other action is only logged.
 */
package com.brinotia.yaoyao.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.brinotia.share.utils.Logger
import com.brinotia.yaoyao.media.MediaControllerService

class PhoneBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_MY_PACKAGE_REPLACED, Intent.ACTION_BOOT_COMPLETED -> {
                // On Android 15 (API 35) and later only the boot case returns early. A package
                // replacement still enqueues the service on those versions.
                if (intent.action == Intent.ACTION_BOOT_COMPLETED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    Logger.writeLine(4, "%s: Skip starting media foreground service on boot for Android 15+", TAG)
                    return
                }

                val mediaService = Intent(context, MediaControllerService::class.java)
                    .setAction(MediaControllerService.ACTION_CONNECT)
                    .putExtra(MediaControllerService.EXTRA_SOFT_LAUNCH, true)

                MediaControllerService.enqueueWork(context, mediaService)
            }
            else -> Logger.writeLine(4, "%s: Unhandled action: %s", TAG, intent.action)
        }
    }

    companion object {
        private const val TAG = "PhoneBroadcastReceiver"
    }
}
