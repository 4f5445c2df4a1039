/*
 * Supplies app-level singletons: the shared executors, Resources and ToastUtils built from the
 * injected Application, a user-info DAO, and two Retrofit API interfaces; including
 * ViewModelModule adds the ViewModel map bindings to the same graph.
 */
package com.brinotia.yaoyao.di

import android.app.Application
import android.content.res.Resources

import com.brinotia.share.AppExecutors
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.YYUserInfoDao
import com.brinotia.share.network.YYService
import com.brinotia.yaoyao.YYAppExecutors
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.weichart.WeiChartApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [ViewModelModule::class])
class AppModule {
    @Singleton @Provides
    fun provideAppExecutors(): AppExecutors {
        return YYAppExecutors.instances
    }

    /**
     * Relies on the Application bound through AppComponent.Factory.
     */
    @Singleton @Provides
    fun provideResources(app: Application): Resources = app.resources

    @Singleton @Provides
    fun provideToastUtils(app: Application): ToastUtils {
        return ToastUtils(app)
    }

    @Singleton @Provides
    fun provideWeiChartApi(): WeiChartApi {
        // WeiChartApi and YYServiceApi are both created from the one retrofit held by
        // YYService, so they share its configuration.
        return YYService.yyService.retrofit.create(WeiChartApi::class.java)
    }

    @Singleton @Provides
    fun provideYYService(): YYServiceApi {
        return YYService.yyService.retrofit.create(YYServiceApi::class.java)
    }

    @Singleton @Provides
    fun provideYYUserInfoDao(app: Application): YYUserInfoDao {
        return YYUserInfoDao(app)
    }

}
