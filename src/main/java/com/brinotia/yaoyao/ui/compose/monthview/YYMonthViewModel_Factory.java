/*
 * Creates YYMonthViewModel objects for Dagger. Each get pulls a YYServiceApi from the stored
 * provider and hands it to newInstance, which runs the constructor.
 */
package com.brinotia.yaoyao.ui.compose.monthview;

import com.brinotia.share.api.YYServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class YYMonthViewModel_Factory implements Factory<YYMonthViewModel> {
  private final Provider<YYServiceApi> apiProvider;

  public YYMonthViewModel_Factory(Provider<YYServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YYMonthViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static YYMonthViewModel_Factory create(Provider<YYServiceApi> apiProvider) {
    return new YYMonthViewModel_Factory(apiProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold an api instance and need no provider.
   */
  public static YYMonthViewModel newInstance(YYServiceApi api) {
    return new YYMonthViewModel(api);
  }
}
