/*
 * Supplies YYSettingDelAccActivity with the base activity's Android injector, an API service and a
 * toast utility. Each injectMembers call asks the three stored providers for one value each, in
 * that order, and writes the values through static setters. The inherited field is set through the
 * DaggerAppCompatActivity helper; the other two are set through setters here.
 */
package com.brinotia.yaoyao.ui.setting;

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
public final class YYSettingDelAccActivity_MembersInjector implements MembersInjector<YYSettingDelAccActivity> {
  /**
   * Its value ends up in a field owned by the superclass, so it is passed to the base helper
   * rather than to a setter of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<YYServiceApi> apiServiceProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public YYSettingDelAccActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YYServiceApi> apiServiceProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<YYSettingDelAccActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YYServiceApi> apiServiceProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new YYSettingDelAccActivity_MembersInjector(androidInjectorProvider, apiServiceProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(YYSettingDelAccActivity instance) {
    // If androidInjectorProvider.get() throws, neither apiService nor toastUtils is written, since
    // the steps run one after another with no recovery.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity.apiService")
  public static void injectApiService(YYSettingDelAccActivity instance, YYServiceApi apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity.toastUtils")
  public static void injectToastUtils(YYSettingDelAccActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
