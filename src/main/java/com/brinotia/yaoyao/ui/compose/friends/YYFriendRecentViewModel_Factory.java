/*
 * Builds a recent-friends view model from the service API: get asks apiProvider for an API each
 * time and passes it to newInstance, which calls the constructor directly. create only wraps the
 * provider, and newInstance lets callers that already hold an API skip the provider.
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
public final class YYFriendRecentViewModel_Factory implements Factory<YYFriendRecentViewModel> {
  private final Provider<YYServiceApi> apiProvider;

  public YYFriendRecentViewModel_Factory(Provider<YYServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YYFriendRecentViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static YYFriendRecentViewModel_Factory create(Provider<YYServiceApi> apiProvider) {
    return new YYFriendRecentViewModel_Factory(apiProvider);
  }

  public static YYFriendRecentViewModel newInstance(YYServiceApi api) {
    return new YYFriendRecentViewModel(api);
  }
}
