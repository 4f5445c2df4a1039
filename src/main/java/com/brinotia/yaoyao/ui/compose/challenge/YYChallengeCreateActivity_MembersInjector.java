/*
 * Fills the injected fields of a YYChallengeCreateActivity in a fixed order. The inherited android
 * injector goes first, through DaggerAppCompatActivity's own injector, then the
 * ViewModelProvider.Factory, then the ToastUtils. Each value comes from its provider at the moment
 * injectMembers runs. The static inject methods write a single field each and work without a
 * provider.
 */
package com.brinotia.yaoyao.ui.compose.challenge;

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
public final class YYChallengeCreateActivity_MembersInjector implements MembersInjector<YYChallengeCreateActivity> {
  /**
   * Its value lands in a field of the activity's base class, not in YYChallengeCreateActivity
   * itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public YYChallengeCreateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<YYChallengeCreateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new YYChallengeCreateActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(YYChallengeCreateActivity instance) {
    // The base class's field has its own injector, so it is set there rather than by a method of
    // this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Assigns the field from outside the activity, which requires viewModelFactory and toastUtils to
   * be visible in this package.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity.viewModelFactory")
  public static void injectViewModelFactory(YYChallengeCreateActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity.toastUtils")
  public static void injectToastUtils(YYChallengeCreateActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
