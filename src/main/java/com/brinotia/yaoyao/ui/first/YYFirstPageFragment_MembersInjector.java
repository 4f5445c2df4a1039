/*
 * Dagger field injector for YYFirstPageFragment. It keeps four providers, and injectMembers pulls
 * one value from each and assigns it to the matching fragment field through the static inject
 * methods. Unlike the activity injectors, it has no base-class Android injector step; only the
 * fragment's own four fields are filled. Each static setter can also be called alone to set a
 * single field.
 */
package com.brinotia.yaoyao.ui.first;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.share.database.YYUserInfoDao;
import com.brinotia.yaoyao.repository.YYRepository;
import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class YYFirstPageFragment_MembersInjector implements MembersInjector<YYFirstPageFragment> {
  /**
   * Providers are only asked for values inside injectMembers, so nothing is resolved when the
   * injector is built, and each injection asks them again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<YYRepository> repositoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<YYUserInfoDao> userInfoDaoProvider;

  public YYFirstPageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<YYRepository> repositoryProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<YYUserInfoDao> userInfoDaoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
  }

  public static MembersInjector<YYFirstPageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<YYRepository> repositoryProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<YYUserInfoDao> userInfoDaoProvider) {
    return new YYFirstPageFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider, toastUtilsProvider, userInfoDaoProvider);
  }

  @Override
  public void injectMembers(YYFirstPageFragment instance) {
    // Fields are set in a fixed order: view-model factory, repository, toast helper, then user
    // DAO. If a provider's get() throws, every field after it stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectUserInfoDao(instance, userInfoDaoProvider.get());
  }

  /**
   * Each setter writes a package-visible field directly, and its annotation names the exact field
   * it fills.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.first.YYFirstPageFragment.viewModelFactory")
  public static void injectViewModelFactory(YYFirstPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.first.YYFirstPageFragment.repository")
  public static void injectRepository(YYFirstPageFragment instance, YYRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.first.YYFirstPageFragment.toastUtils")
  public static void injectToastUtils(YYFirstPageFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.first.YYFirstPageFragment.userInfoDao")
  public static void injectUserInfoDao(YYFirstPageFragment instance, YYUserInfoDao userInfoDao) {
    instance.userInfoDao = userInfoDao;
  }
}
