/*
 * Fills the two injectable fields of a YYClubFragment, an API service and a ToastUtils, from
 * providers captured when the injector is built. injectMembers asks each provider for one value
 * and hands it to a static setter for that field. Callers that already hold ready values can call
 * the public static setters directly and skip the providers.
 */
package com.brinotia.yaoyao.ui.ranking;

import com.brinotia.share.api.YYServiceApi;
import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class YYClubFragment_MembersInjector implements MembersInjector<YYClubFragment> {
  /**
   * Each provider is queried once per injectMembers call; whether get() returns a fresh or a
   * shared object depends on its binding.
   */
  private final Provider<YYServiceApi> apiServiceProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public YYClubFragment_MembersInjector(Provider<YYServiceApi> apiServiceProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<YYClubFragment> create(Provider<YYServiceApi> apiServiceProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new YYClubFragment_MembersInjector(apiServiceProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(YYClubFragment instance) {
    // apiService is written before toastUtils, so if the first get() throws, the toast field is
    // left as it was.
    injectApiService(instance, apiServiceProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.ranking.YYClubFragment.apiService")
  public static void injectApiService(YYClubFragment instance, YYServiceApi apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.ranking.YYClubFragment.toastUtils")
  public static void injectToastUtils(YYClubFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
