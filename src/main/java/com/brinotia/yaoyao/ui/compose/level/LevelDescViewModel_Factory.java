/*
 * Supplies LevelDescViewModel instances: get reads a YYServiceApi from the held provider and
 * passes it to newInstance, which calls the constructor. create wraps a provider into this
 * factory.
 */
package com.brinotia.yaoyao.ui.compose.level;

import com.brinotia.share.api.YYServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LevelDescViewModel_Factory implements Factory<LevelDescViewModel> {
  private final Provider<YYServiceApi> apiProvider;

  public LevelDescViewModel_Factory(Provider<YYServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LevelDescViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static LevelDescViewModel_Factory create(Provider<YYServiceApi> apiProvider) {
    return new LevelDescViewModel_Factory(apiProvider);
  }

  /**
   * Usable on its own when an api object is already available, bypassing the provider.
   */
  public static LevelDescViewModel newInstance(YYServiceApi api) {
    return new LevelDescViewModel(api);
  }
}
