/*
 * Builds YYRepository instances for the graph from providers of the user-info DAO, the service API
 * and AppExecutors. The empty ScopeMetadata marks the type as unscoped, and get() creates a new
 * repository on every call, pulling a fresh value from each provider.
 */
package com.brinotia.yaoyao.repository;

import com.brinotia.share.AppExecutors;
import com.brinotia.share.api.YYServiceApi;
import com.brinotia.share.database.YYUserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YYRepository_Factory implements Factory<YYRepository> {
  private final Provider<YYUserInfoDao> daoProvider;

  private final Provider<YYServiceApi> apiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Providers are held, not values, so nothing is resolved until get() runs.
   */
  public YYRepository_Factory(Provider<YYUserInfoDao> daoProvider,
      Provider<YYServiceApi> apiProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public YYRepository get() {
    // Arguments follow YYRepository's constructor order: DAO, API, then executors.
    return newInstance(daoProvider.get(), apiProvider.get(), appExecutorsProvider.get());
  }

  public static YYRepository_Factory create(Provider<YYUserInfoDao> daoProvider,
      Provider<YYServiceApi> apiProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new YYRepository_Factory(daoProvider, apiProvider, appExecutorsProvider);
  }

  /**
   * Builds a repository straight from dependencies that are already resolved, without providers.
   */
  public static YYRepository newInstance(YYUserInfoDao dao, YYServiceApi api,
      AppExecutors appExecutors) {
    return new YYRepository(dao, api, appExecutors);
  }
}
