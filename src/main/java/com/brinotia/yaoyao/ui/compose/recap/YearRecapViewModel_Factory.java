/*
 * Makes YearRecapViewModel objects for Dagger: get pulls a YYServiceApi from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.brinotia.yaoyao.ui.compose.recap;

import com.brinotia.share.api.YYServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class YearRecapViewModel_Factory implements Factory<YearRecapViewModel> {
  private final Provider<YYServiceApi> apiProvider;

  public YearRecapViewModel_Factory(Provider<YYServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YearRecapViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static YearRecapViewModel_Factory create(Provider<YYServiceApi> apiProvider) {
    return new YearRecapViewModel_Factory(apiProvider);
  }

  /**
   * Bypasses the provider for callers that already hold an api instance.
   */
  public static YearRecapViewModel newInstance(YYServiceApi api) {
    return new YearRecapViewModel(api);
  }
}
