/*
 * Populates a RecapActivity with three values: the base DaggerAppCompatActivity android injector,
 * the viewModelFactory field and the toastUtils field. The three providers are stored once, and
 * injectMembers asks each for a value every time it is called. The providers' own scopes therefore
 * decide whether activities share instances. Each static setter can also set one field by itself.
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
public final class RecapActivity_MembersInjector implements MembersInjector<RecapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public RecapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<RecapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new RecapActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, toastUtilsProvider);
  }

  /**
   * The base-class injector is set first through DaggerAppCompatActivity_MembersInjector, then the
   * two RecapActivity fields. A provider that throws leaves the later fields untouched.
   */
  @Override
  public void injectMembers(RecapActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Direct field assignment requires viewModelFactory on RecapActivity to be visible in this
   * package.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.recap.RecapActivity.viewModelFactory")
  public static void injectViewModelFactory(RecapActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.recap.RecapActivity.toastUtils")
  public static void injectToastUtils(RecapActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
