/*
 * Sets the three injected members of a YYMonthViewActivity: the Android injector held by its
 * DaggerAppCompatActivity base, its view model factory and its ToastUtils helper. The constructor
 * or create captures the providers, and they are queried only inside injectMembers, with one get
 * per field per injection. The static setters write the fields directly, so those fields must stay
 * non-private and in this package.
 */
package com.brinotia.yaoyao.ui.compose.monthview;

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
public final class YYMonthViewActivity_MembersInjector implements MembersInjector<YYMonthViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public YYMonthViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<YYMonthViewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new YYMonthViewActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, toastUtilsProvider);
  }

  /**
   * Order is base class first, then viewModelFactory, then toastUtils. If any provider's get
   * throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(YYMonthViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity.viewModelFactory")
  public static void injectViewModelFactory(YYMonthViewActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the helper without checks, so whatever the caller passes, null included, is stored as
   * is.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity.toastUtils")
  public static void injectToastUtils(YYMonthViewActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
