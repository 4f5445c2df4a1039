/*
 * Injects a YYearRecapActivity with three values: the android injector kept by its
 * DaggerAppCompatActivity base, a view model factory and a ToastUtils helper. The constructor and
 * create only store providers. Values are fetched in injectMembers, with one call to get per
 * member each time an activity is injected. The two static setters assign fields directly, so
 * YYearRecapActivity's viewModelFactory and toastUtils must not be private.
 */
package com.brinotia.yaoyao.ui.compose.recap;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class YYearRecapActivity_MembersInjector implements MembersInjector<YYearRecapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public YYearRecapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<YYearRecapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new YYearRecapActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, toastUtilsProvider);
  }

  /**
   * The base-class member comes first, then the subclass fields in declaration order. A failing
   * get stops injection and leaves the remaining fields at their current values.
   */
  @Override
  public void injectMembers(YYearRecapActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity.viewModelFactory")
  public static void injectViewModelFactory(YYearRecapActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the very ToastUtils object passed in, with no null check.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity.toastUtils")
  public static void injectToastUtils(YYearRecapActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
