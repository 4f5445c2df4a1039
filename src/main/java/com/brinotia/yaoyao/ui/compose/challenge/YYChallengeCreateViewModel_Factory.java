/*
 * Creates a YYChallengeCreateViewModel around a YYServiceApi. get() reads the provider each time
 * and passes the result to newInstance, so every call yields a separate view model. create builds
 * the factory from a provider, and newInstance is for callers that already have an api.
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
public final class YYChallengeCreateViewModel_Factory implements Factory<YYChallengeCreateViewModel> {
  private final Provider<YYServiceApi> apiProvider;

  public YYChallengeCreateViewModel_Factory(Provider<YYServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YYChallengeCreateViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static YYChallengeCreateViewModel_Factory create(Provider<YYServiceApi> apiProvider) {
    return new YYChallengeCreateViewModel_Factory(apiProvider);
  }

  public static YYChallengeCreateViewModel newInstance(YYServiceApi api) {
    return new YYChallengeCreateViewModel(api);
  }
}
