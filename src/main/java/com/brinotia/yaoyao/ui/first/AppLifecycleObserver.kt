/*
 * Starts the sync worker through YYAppContext each time the observed owner resumes; onPause only
 * calls the default behaviour.
 */
package com.brinotia.yaoyao.ui.first

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext

class AppLifecycleObserver : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        println(">>> AppLifecycleObserver: onMoveToForeground")
        YYAppContext.runSyncWorker(YaoYaoApp.ctx)
    }
}
