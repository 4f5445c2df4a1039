/*
 * Supplies WeiChartRepository instances built from an API and an app executors object: create
 * stores a provider for each, and get resolves both on every call before constructing a new
 * repository.
 */
package com.brinotia.yaoyao.weichart.repository;

import com.brinotia.share.AppExecutors;
import com.brinotia.yaoyao.weichart.WeiChartApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeiChartRepository_Factory implements Factory<WeiChartRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<WeiChartApi> apiProvider;

    /**
     * Takes the API first and the executors second, matching create and newInstance, even though
     * the fields are declared the other way round.
     */
    public WeiChartRepository_Factory(Provider<WeiChartApi> apiProvider, Provider<AppExecutors> appExecutorsProvider) {
        this.apiProvider = apiProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    @Override
    public WeiChartRepository get() {
        // Nothing is cached here, so each call returns a new repository.
        return newInstance(this.apiProvider.get(), this.appExecutorsProvider.get());
    }

    public static WeiChartRepository_Factory create(Provider<WeiChartApi> apiProvider, Provider<AppExecutors> appExecutorsProvider) {
        return new WeiChartRepository_Factory(apiProvider, appExecutorsProvider);
    }

    public static WeiChartRepository newInstance(WeiChartApi api, AppExecutors appExecutors) {
        return new WeiChartRepository(api, appExecutors);
    }
}
