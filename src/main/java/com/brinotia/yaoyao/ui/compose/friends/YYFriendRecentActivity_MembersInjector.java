/*
 * Injects four dependencies into a recent-friends activity: the Android injector used by its
 * DaggerAppCompatActivity base, a view-model factory, a toast helper and the service API. The
 * constructor and create only keep the providers. injectMembers pulls one value from each provider
 * and writes it, starting with the base class field through
 * DaggerAppCompatActivity_MembersInjector and then the activity's own three fields. The static
 * inject methods each set a single field and can be used alone.
 */
package com.brinotia.yaoyao.ui.compose.friends;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.share.api.YYServiceApi;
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
public final class YYFriendRecentActivity_MembersInjector implements MembersInjector<YYFriendRecentActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that the base activity stores; it is the only value
   * here written through the base class's injector rather than a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<YYServiceApi> apiServiceProvider;

  public YYFriendRecentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<YYServiceApi> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<YYFriendRecentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider, Provider<YYServiceApi> apiServiceProvider) {
    return new YYFriendRecentActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, toastUtilsProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(YYFriendRecentActivity instance) {
    // The base class field goes first, then the subclass fields in declaration order. Each
    // provider's get runs once per call, so a provider that makes new objects gives each activity
    // its own instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity.viewModelFactory")
  public static void injectViewModelFactory(YYFriendRecentActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity.toastUtils")
  public static void injectToastUtils(YYFriendRecentActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity.apiService")
  public static void injectApiService(YYFriendRecentActivity instance, YYServiceApi apiService) {
    instance.apiService = apiService;
  }
}
