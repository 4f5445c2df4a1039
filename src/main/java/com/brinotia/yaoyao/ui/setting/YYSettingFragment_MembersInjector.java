/*
 * Populates three fields of YYSettingFragment: the user-info DAO, the toast utility and the
 * view-model factory. Nothing goes through a base-class helper here. injectMembers queries each
 * provider once and writes through this class's static setters in DAO, toast, factory order.
 */
package com.brinotia.yaoyao.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.share.database.YYUserInfoDao;
import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class YYSettingFragment_MembersInjector implements MembersInjector<YYSettingFragment> {
  /**
   * Each of the three providers is asked once per injectMembers call, so injecting two fragments
   * makes two get() calls on each provider.
   */
  private final Provider<YYUserInfoDao> mUserDaoProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public YYSettingFragment_MembersInjector(Provider<YYUserInfoDao> mUserDaoProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.mUserDaoProvider = mUserDaoProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YYSettingFragment> create(
      Provider<YYUserInfoDao> mUserDaoProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new YYSettingFragment_MembersInjector(mUserDaoProvider, toastUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YYSettingFragment instance) {
    // An exception from any get() stops the sequence and leaves the later fields at their prior
    // values.
    injectMUserDao(instance, mUserDaoProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.setting.YYSettingFragment.mUserDao")
  public static void injectMUserDao(YYSettingFragment instance, YYUserInfoDao mUserDao) {
    instance.mUserDao = mUserDao;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.setting.YYSettingFragment.toastUtils")
  public static void injectToastUtils(YYSettingFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * Writes the factory field directly; code in the fragment that reads it before injectMembers
   * runs sees whatever value it held before.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.setting.YYSettingFragment.viewModelFactory")
  public static void injectViewModelFactory(YYSettingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
