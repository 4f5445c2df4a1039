/*
 * Builds a YYChallengeBoardViewModel from a YYServiceApi provider. get() asks the provider for an
 * api on every call and hands it to newInstance, so no view model is cached here. create wraps a
 * provider, and newInstance builds one directly from an api already in hand.
 */
package com.brinotia.yaoyao.ui.compose.challenge;

import com.brinotia.share.api.YYServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YYChallengeBoardViewModel_Factory implements Factory<YYChallengeBoardViewModel> {
  private final Provider<YYServiceApi> apiProvider;

  public YYChallengeBoardViewModel_Factory(Provider<YYServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YYChallengeBoardViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static YYChallengeBoardViewModel_Factory create(Provider<YYServiceApi> apiProvider) {
    return new YYChallengeBoardViewModel_Factory(apiProvider);
  }

  public static YYChallengeBoardViewModel newInstance(YYServiceApi api) {
    return new YYChallengeBoardViewModel(api);
  }
}
