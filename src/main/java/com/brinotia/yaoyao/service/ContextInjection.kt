/*
 * Performs member injection on any object by reaching the application's AndroidInjector through
 * whatever context is passed in.
 */
package com.brinotia.yaoyao.service

import android.content.Context
import dagger.android.HasAndroidInjector
import kotlin.jvm.JvmStatic

/**
 * 針對無法被 Dagger 直接注入的物件，透過 application 的 AndroidInjector 進行手動注入
 */
object ContextInjection {
    @JvmStatic
    fun inject(to: Any, with: Context) {
        // The cast throws ClassCastException if the application does not implement
        // HasAndroidInjector.
        val applicationContext = with.applicationContext as HasAndroidInjector
        applicationContext.androidInjector().inject(to)
    }
}
