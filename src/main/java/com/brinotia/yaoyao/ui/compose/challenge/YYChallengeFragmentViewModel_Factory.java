/*
 * Produces YYChallengeFragmentViewModel instances from a YYServiceApi provider. get() fetches an
 * api from the provider on each call and passes it to newInstance, which constructs a new view
 * model. create wraps a provider in this factory, and newInstance needs only an api.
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
public final class YYChallengeFragmentViewModel_Factory implements Factory<YYChallengeFragmentViewModel> {
  private final Provider<YYServiceApi> apiProvider;

  public YYChallengeFragmentViewModel_Factory(Provider<YYServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YYChallengeFragmentViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static YYChallengeFragmentViewModel_Factory create(Provider<YYServiceApi> apiProvider) {
    return new YYChallengeFragmentViewModel_Factory(apiProvider);
  }

  public static YYChallengeFragmentViewModel newInstance(YYServiceApi api) {
    return new YYChallengeFragmentViewModel(api);
  }
}
