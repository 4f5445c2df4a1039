/*
 * Declares a notification listener service that overrides no callbacks. Its companion lets callers
 * check whether notification access is granted and build the component name that identifies the
 * service.
 */
package com.brinotia.yaoyao.service

import android.content.ComponentName
import android.content.Context
import android.service.notification.NotificationListenerService
import androidx.core.app.NotificationManagerCompat

class NotificationListener : NotificationListenerService() {


    companion object {
        fun isEnabled(context: Context):Boolean {
            val enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(context)
            val packageName = context.packageName
            // Matches by package name, so any enabled listener from this app package returns true.
            return enabledListeners.contains(packageName)
        }

        fun getComponentName(context: Context): ComponentName {
            return ComponentName(context, NotificationListener::class.java)
        }
    }
}
