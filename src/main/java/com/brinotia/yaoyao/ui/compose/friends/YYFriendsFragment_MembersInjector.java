/*
 * Sets a friends fragment's view-model factory and toast helper from two providers. The
 * constructor and create only keep the providers. injectMembers calls get on each provider once
 * per injected instance, factory first, and passes the values to the static setters. Those setters
 * write the fields directly and can be called on their own.
 */
package com.brinotia.yaoyao.ui.compose.friends;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class YYFriendsFragment_MembersInjector implements MembersInjector<YYFriendsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public YYFriendsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<YYFriendsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new YYFriendsFragment_MembersInjector(viewModelFactoryProvider, toastUtilsProvider);
  }

  /**
   * Two fetches happen per call, so a fragment injected twice gets fresh get results that
   * overwrite its earlier field values.
   */
  @Override
  public void injectMembers(YYFriendsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment.viewModelFactory")
  public static void injectViewModelFactory(YYFriendsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment.toastUtils")
  public static void injectToastUtils(YYFriendsFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
