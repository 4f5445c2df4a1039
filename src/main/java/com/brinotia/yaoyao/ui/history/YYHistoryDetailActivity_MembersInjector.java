/*
 * Dagger field injector for YYHistoryDetailActivity. It stores three providers, and each call to
 * injectMembers fetches one value from each and assigns it to the activity. The Android injector
 * is set first through the DaggerAppCompatActivity base injector. The toast helper and the
 * view-model factory are then set on the activity's own fields.
 */
package com.brinotia.yaoyao.ui.history;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class YYHistoryDetailActivity_MembersInjector implements MembersInjector<YYHistoryDetailActivity> {
  /**
   * Providers are resolved only inside injectMembers, not when this injector is created.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public YYHistoryDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YYHistoryDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new YYHistoryDetailActivity_MembersInjector(androidInjectorProvider, toastUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YYHistoryDetailActivity instance) {
    // Order is the base-class injector, then toastUtils, then viewModelFactory. If an earlier
    // provider throws, the later fields are left unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setters write the fields directly, so those fields must be visible from this package.
   * The annotation records the field each one fills.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity.toastUtils")
  public static void injectToastUtils(YYHistoryDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity.viewModelFactory")
  public static void injectViewModelFactory(YYHistoryDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
