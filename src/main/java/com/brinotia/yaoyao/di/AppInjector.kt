/*
 * Builds the app's dependency graph, injects the application with it, and then hooks activity and
 * fragment lifecycles so that fragments marked Injectable are injected when attached. Only
 * activities created after init registers its callback are hooked, so init has to run before the
 * first activity is created. An activity that is not a FragmentActivity gets no fragment hooks.
 */
package com.brinotia.yaoyao.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brinotia.yaoyao.YaoYaoApp
import dagger.android.support.AndroidSupportInjection

/**
 * Helper class to automatically inject fragments if they implement [Injectable].
 */
object AppInjector {
    fun init(yaoYaoApp: YaoYaoApp) {
        // The factory builds the component from the app instance, which then injects the app's own
        // fields before any callback can fire.
        DaggerAppComponent.factory().newMyComponent(yaoYaoApp).inject(yaoYaoApp)
        // Only onActivityCreated does any work; every other callback is empty.
        yaoYaoApp.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    // The activities injected by the graph are DaggerAppCompatActivity, which injects itself in
    // onCreate; their fragments are plain Fragments marked Injectable, injected here once attached,
    // before their onCreate reads the injected fields.
    private fun handleActivity(activity: Activity) {
        if (activity is FragmentActivity) {
            // Each FragmentActivity gets its own callbacks when it is created; the true flag makes
            // them recursive, so child fragments nested in other fragments are injected too.
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentAttached(
                            fm: FragmentManager,
                            f: Fragment,
                            context: Context
                        ) {
                            // Fragments that do not implement Injectable are skipped.
                            if (f is Injectable) {
                                AndroidSupportInjection.inject(f)
                            }
                        }
                    }, true
                )
        }
    }
}
