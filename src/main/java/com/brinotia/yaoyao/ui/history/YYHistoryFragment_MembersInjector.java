/*
 * Writes three dependencies into a YYHistoryFragment: the ViewModel factory, ToastUtils and
 * AppExecutors. injectMembers takes one value from each Provider per call, in that order, and
 * hands it to a static helper that assigns the fragment's field directly. The helpers are public
 * and static, so a caller can set one field without building the injector.
 */
package com.brinotia.yaoyao.ui.history;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.share.AppExecutors;
import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * The suppressions cover the raw and unchecked generic use of Provider types in this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YYHistoryFragment_MembersInjector implements MembersInjector<YYHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public YYHistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<YYHistoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new YYHistoryFragment_MembersInjector(viewModelFactoryProvider, toastUtilsProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(YYHistoryFragment instance) {
    // Each get() is called once per injection. Whether a call returns a shared or a new instance
    // depends on how the provider is scoped elsewhere.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.history.YYHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(YYHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the fragment's field must be non-private and reachable from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.history.YYHistoryFragment.toastUtils")
  public static void injectToastUtils(YYHistoryFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.history.YYHistoryFragment.appExecutors")
  public static void injectAppExecutors(YYHistoryFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
