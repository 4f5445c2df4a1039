/*
 * Produces RecapViewModel instances: get reads a YYServiceApi from the held provider on each call
 * and passes it to newInstance, which invokes the constructor. create wraps a provider.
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
public final class RecapViewModel_Factory implements Factory<RecapViewModel> {
  private final Provider<YYServiceApi> apiProvider;

  public RecapViewModel_Factory(Provider<YYServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RecapViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static RecapViewModel_Factory create(Provider<YYServiceApi> apiProvider) {
    return new RecapViewModel_Factory(apiProvider);
  }

  /**
   * Usable directly when an api object is already at hand, without going through a provider.
   */
  public static RecapViewModel newInstance(YYServiceApi api) {
    return new RecapViewModel(api);
  }
}
