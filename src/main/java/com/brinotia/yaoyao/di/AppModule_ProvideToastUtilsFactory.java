/*
 * Supplies ToastUtils by passing the Application taken from appProvider to the AppModule; the
 * provider is queried afresh on each get(), so the Application is resolved when a ToastUtils is
 * requested rather than when the factory is built.
 */
package com.brinotia.yaoyao.di;

import android.app.Application;

import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideToastUtilsFactory implements Factory<ToastUtils> {
  private final AppModule module;

  /**
   * Source of the Application argument; read only inside get(), never in the constructor.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvideToastUtilsFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ToastUtils get() {
    return provideToastUtils(module, appProvider.get());
  }

  public static AppModule_ProvideToastUtilsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideToastUtilsFactory(module, appProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the Application; a null from
   * the module fails with NullPointerException instead of being returned.
   */
  public static ToastUtils provideToastUtils(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideToastUtils(app));
  }
}
