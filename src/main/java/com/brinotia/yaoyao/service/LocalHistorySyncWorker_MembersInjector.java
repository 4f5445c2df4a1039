/*
 * Sets the YYServiceApi field of a LocalHistorySyncWorker. injectMembers takes one api instance
 * from the provider on each call and passes it to injectApiService, which writes it straight into
 * the worker's apiService field. The static form lets a caller that already holds an api set the
 * field without a provider.
 */
package com.brinotia.yaoyao.service;

import com.brinotia.share.api.YYServiceApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalHistorySyncWorker_MembersInjector implements MembersInjector<LocalHistorySyncWorker> {
  private final Provider<YYServiceApi> apiServiceProvider;

  public LocalHistorySyncWorker_MembersInjector(Provider<YYServiceApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LocalHistorySyncWorker> create(
      Provider<YYServiceApi> apiServiceProvider) {
    return new LocalHistorySyncWorker_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LocalHistorySyncWorker instance) {
    // Every injection calls get() again, so whether workers share one api depends on how the
    // provider is scoped.
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.service.LocalHistorySyncWorker.apiService")
  public static void injectApiService(LocalHistorySyncWorker instance, YYServiceApi apiService) {
    instance.apiService = apiService;
  }
}
