/*
 * Builds a ChallengeDetailViewModel with a YYServiceApi taken from a provider. get() pulls the api
 * at call time and passes it to newInstance, so each get() returns a new view model. create wraps
 * a provider, and newInstance serves callers that already hold an api.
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
public final class ChallengeDetailViewModel_Factory implements Factory<ChallengeDetailViewModel> {
  private final Provider<YYServiceApi> apiProvider;

  public ChallengeDetailViewModel_Factory(Provider<YYServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChallengeDetailViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static ChallengeDetailViewModel_Factory create(Provider<YYServiceApi> apiProvider) {
    return new ChallengeDetailViewModel_Factory(apiProvider);
  }

  public static ChallengeDetailViewModel newInstance(YYServiceApi api) {
    return new ChallengeDetailViewModel(api);
  }
}
