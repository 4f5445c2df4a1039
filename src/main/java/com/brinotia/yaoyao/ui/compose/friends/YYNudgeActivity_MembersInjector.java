/*
 * Injects a nudge activity with the Android injector kept by its DaggerAppCompatActivity base, a
 * view-model factory and a toast helper. The constructor or create stores the providers, which are
 * read only when injectMembers runs. That method fetches one value from each and assigns them in
 * that order. The two static setters write the activity's own fields and need no provider.
 */
package com.brinotia.yaoyao.ui.compose.friends;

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
public final class YYNudgeActivity_MembersInjector implements MembersInjector<YYNudgeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public YYNudgeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<YYNudgeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new YYNudgeActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, toastUtilsProvider);
  }

  /**
   * Each call performs three gets, so every injected activity receives its own values from the
   * providers rather than a result cached here.
   */
  @Override
  public void injectMembers(YYNudgeActivity instance) {
    // The base class's injector field is set through DaggerAppCompatActivity_MembersInjector,
    // because this class only has setters for fields the nudge activity itself declares.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity.viewModelFactory")
  public static void injectViewModelFactory(YYNudgeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity.toastUtils")
  public static void injectToastUtils(YYNudgeActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
