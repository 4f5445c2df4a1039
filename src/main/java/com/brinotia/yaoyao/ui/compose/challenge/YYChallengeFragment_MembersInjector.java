/*
 * Fills a challenge fragment's view-model factory and toast helper fields from two providers. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. That method calls each provider once per injection and passes the results to the static
 * setters. The setters can also be called directly to set one field without any provider.
 */
package com.brinotia.yaoyao.ui.compose.challenge;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class YYChallengeFragment_MembersInjector implements MembersInjector<YYChallengeFragment> {
  /**
   * Source of the fragment's ViewModelProvider.Factory; get is called on every injectMembers call,
   * so each injected fragment receives whatever this provider returns at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public YYChallengeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<YYChallengeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new YYChallengeFragment_MembersInjector(viewModelFactoryProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(YYChallengeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment.viewModelFactory")
  public static void injectViewModelFactory(YYChallengeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment.toastUtils")
  public static void injectToastUtils(YYChallengeFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
