/*
 * Fills the injectable fields of a YYHonorDetailActivity from three providers. injectMembers first
 * passes the Android injector to the AppCompat base-class injector, then sets apiService and
 * toastUtils through the static helpers. Each provider's get() runs once per injectMembers call,
 * so whether two activities share an instance depends on what the provider returns. The static
 * helpers can also set a single field without the others.
 */
package com.brinotia.yaoyao.ui.honor;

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
public final class YYHonorDetailActivity_MembersInjector implements MembersInjector<YYHonorDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<YYServiceApi> apiServiceProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public YYHonorDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YYServiceApi> apiServiceProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<YYHonorDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YYServiceApi> apiServiceProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new YYHonorDetailActivity_MembersInjector(androidInjectorProvider, apiServiceProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(YYHonorDetailActivity instance) {
    // The base-class field is assigned before this activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * The annotation records the full name of the target field. The field is written directly, so it
   * must not be private and must be reachable from this package.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity.apiService")
  public static void injectApiService(YYHonorDetailActivity instance, YYServiceApi apiService) {
    instance.apiService = apiService;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity.toastUtils")
  public static void injectToastUtils(YYHonorDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
