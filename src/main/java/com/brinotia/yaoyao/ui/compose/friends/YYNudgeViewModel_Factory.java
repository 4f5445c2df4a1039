/*
 * Creates a nudge view model from the service API: get fetches an API from apiProvider each time
 * it is called and passes it to newInstance, which calls the constructor, so no view model is
 * cached here. create just stores the provider.
 */
package com.brinotia.yaoyao.ui.compose.friends;

import com.brinotia.share.api.YYServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YYNudgeViewModel_Factory implements Factory<YYNudgeViewModel> {
  private final Provider<YYServiceApi> apiProvider;

  public YYNudgeViewModel_Factory(Provider<YYServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YYNudgeViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static YYNudgeViewModel_Factory create(Provider<YYServiceApi> apiProvider) {
    return new YYNudgeViewModel_Factory(apiProvider);
  }

  public static YYNudgeViewModel newInstance(YYServiceApi api) {
    return new YYNudgeViewModel(api);
  }
}
