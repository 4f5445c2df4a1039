/*
 * Dagger members injector that fills four fields on YYLunchActivity: the inherited Android
 * injector, toastUtils, viewModelFactory and userInfoDao. Providers are kept from construction and
 * are only asked for values inside injectMembers. Each call makes one get() per provider, in that
 * fixed order. Each static inject method writes a single field and can be called on its own by
 * code that supplies the value itself.
 */
package com.brinotia.yaoyao;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.share.database.YYUserInfoDao;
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
public final class YYLunchActivity_MembersInjector implements MembersInjector<YYLunchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<YYUserInfoDao> userInfoDaoProvider;

  // Holds providers only; building the injector does not create any of the dependencies.
  public YYLunchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<YYUserInfoDao> userInfoDaoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  public static MembersInjector<YYLunchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<YYUserInfoDao> userInfoDaoProvider) {
    return new YYLunchActivity_MembersInjector(androidInjectorProvider, toastUtilsProvider, viewModelFactoryProvider, userInfoDaoProvider);
  }

  @Override
  public void injectMembers(YYLunchActivity instance) {
    // The Android injector belongs to the DaggerAppCompatActivity superclass, so that class's
    // generated injector writes it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.YYLunchActivity.toastUtils")
  public static void injectToastUtils(YYLunchActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.YYLunchActivity.viewModelFactory")
  public static void injectViewModelFactory(YYLunchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The factory is stored as given, so view models built from it depend on whatever the provider
    // returned at injection time.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.YYLunchActivity.userInfoDao")
  public static void injectUserInfoDao(YYLunchActivity instance, YYUserInfoDao userInfoDao) {
    // This is a direct assignment, so the field must be visible to this package; null is stored as
    // is.
    instance.userInfoDao = userInfoDao;
  }
}
