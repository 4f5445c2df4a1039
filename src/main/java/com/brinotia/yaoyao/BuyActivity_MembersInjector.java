/*
 * Dagger members injector that fills BuyActivity's injected fields from three providers. The
 * constructor and create only keep the providers, and nothing is obtained until injectMembers
 * runs. Each call to injectMembers takes one value from each provider, so a provider that yields
 * new objects gives each activity its own. Fields are set in a fixed order: the inherited Android
 * injector first, then apiService, then toastUtils.
 */
package com.brinotia.yaoyao;

import com.brinotia.share.api.YYServiceApi;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyActivity_MembersInjector implements MembersInjector<BuyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<YYServiceApi> apiServiceProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public BuyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YYServiceApi> apiServiceProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<BuyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YYServiceApi> apiServiceProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new BuyActivity_MembersInjector(androidInjectorProvider, apiServiceProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(BuyActivity instance) {
    // The Android injector field belongs to the DaggerAppCompatActivity superclass, so that
    // class's own generated injector writes it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.BuyActivity.apiService")
  public static void injectApiService(BuyActivity instance, YYServiceApi apiService) {
    // This is a direct field write, so the field cannot be private, and whatever the provider
    // returned, null included, is stored.
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.BuyActivity.toastUtils")
  public static void injectToastUtils(BuyActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
