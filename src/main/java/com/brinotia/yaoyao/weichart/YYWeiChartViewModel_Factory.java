/*
 * Supplies YYWeiChartViewModel instances, each needing two repositories: create stores a provider
 * for each, and get asks both providers and passes the results to newInstance, which calls the
 * constructor. Callers that already hold both repositories can call newInstance directly.
 */
package com.brinotia.yaoyao.weichart;

import com.brinotia.yaoyao.repository.YYRepository;
import com.brinotia.yaoyao.weichart.repository.WeiChartRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YYWeiChartViewModel_Factory implements Factory<YYWeiChartViewModel> {
    private final Provider<WeiChartRepository> weiChartRepositoryProvider;
    private final Provider<YYRepository> yyRepositoryProvider;

    public YYWeiChartViewModel_Factory(Provider<WeiChartRepository> weiChartRepositoryProvider, Provider<YYRepository> yyRepositoryProvider) {
        this.weiChartRepositoryProvider = weiChartRepositoryProvider;
        this.yyRepositoryProvider = yyRepositoryProvider;
    }

    @Override
    public YYWeiChartViewModel get() {
        // Java evaluates the arguments left to right, so the WeiChartRepository is obtained before
        // the YYRepository; a new view model is returned on every call.
        return newInstance(this.weiChartRepositoryProvider.get(), this.yyRepositoryProvider.get());
    }

    public static YYWeiChartViewModel_Factory create(Provider<WeiChartRepository> weiChartRepositoryProvider, Provider<YYRepository> yyRepositoryProvider) {
        return new YYWeiChartViewModel_Factory(weiChartRepositoryProvider, yyRepositoryProvider);
    }

    /**
     * The argument order must match the constructor, with the WeiChart repository first and the
     * shared YYRepository second.
     */
    public static YYWeiChartViewModel newInstance(WeiChartRepository weiChartRepository, YYRepository yyRepository) {
        return new YYWeiChartViewModel(weiChartRepository, yyRepository);
    }
}
