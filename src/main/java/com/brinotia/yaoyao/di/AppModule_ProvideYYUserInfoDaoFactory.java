/*
 * Supplies YYUserInfoDao by giving the AppModule the Application pulled from appProvider at the
 * moment get() runs; the static provideYYUserInfoDao lets a caller that already holds an
 * Application skip the factory, and both paths reject a null DAO with NullPointerException.
 */
package com.brinotia.yaoyao.di;

import android.app.Application;

import com.brinotia.share.database.YYUserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideYYUserInfoDaoFactory implements Factory<YYUserInfoDao> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideYYUserInfoDaoFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  /**
   * Reads appProvider and calls the module on every invocation, so one factory can hand out
   * several DAO objects if the module builds a new one each time.
   */
  @Override
  public YYUserInfoDao get() {
    return provideYYUserInfoDao(module, appProvider.get());
  }

  public static AppModule_ProvideYYUserInfoDaoFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideYYUserInfoDaoFactory(module, appProvider);
  }

  public static YYUserInfoDao provideYYUserInfoDao(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideYYUserInfoDao(app));
  }
}
