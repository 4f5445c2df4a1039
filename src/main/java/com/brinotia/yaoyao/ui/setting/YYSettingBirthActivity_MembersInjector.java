/*
 * Fills the injectable fields of YYSettingBirthActivity in three steps: the Android injector
 * inherited from its base activity, then the repository, then the toast utility. injectMembers
 * draws one value from each stored provider and passes it to a setter. The first step goes through
 * the base activity's injector helper rather than a setter of this class, so the superclass field
 * is written before this class's own fields.
 */
package com.brinotia.yaoyao.ui.setting;

import com.brinotia.yaoyao.repository.YYRepository;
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
public final class YYSettingBirthActivity_MembersInjector implements MembersInjector<YYSettingBirthActivity> {
  /**
   * This value feeds the androidInjector field declared by the base activity, not by
   * YYSettingBirthActivity, which is why this class has no setter for it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<YYRepository> repositoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public YYSettingBirthActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YYRepository> repositoryProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<YYSettingBirthActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YYRepository> repositoryProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new YYSettingBirthActivity_MembersInjector(androidInjectorProvider, repositoryProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(YYSettingBirthActivity instance) {
    // Runs first through the base class's helper. The steps run in sequence, so if any get()
    // throws, the fields after it keep their previous values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so repository in YYSettingBirthActivity must be accessible from
   * this package.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity.repository")
  public static void injectRepository(YYSettingBirthActivity instance, YYRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity.toastUtils")
  public static void injectToastUtils(YYSettingBirthActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
