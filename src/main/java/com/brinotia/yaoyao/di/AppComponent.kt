/*
 * Builds the app-wide singleton Dagger graph from the listed modules; a caller first creates it
 * through Factory with the Application, then passes YaoYaoApp to inject.
 */
package com.brinotia.yaoyao.di

import android.app.Application

import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.service.LocalHistorySyncWorker

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        MainActivityModule::class,
        LocalHistorySyncWorker.Module::class,
    ]
)
interface AppComponent {
    @Component.Factory
    interface Factory {
        fun newMyComponent(@BindsInstance application: Application): AppComponent
    }

    fun inject(githubApp: YaoYaoApp)
}
