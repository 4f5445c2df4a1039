/*
 * Supplies YYServiceApi by delegating to the AppModule captured in the constructor, with create()
 * as the static way to build the factory and provideYYService as the shared, null-checked call.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.share.api.YYServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideYYServiceFactory implements Factory<YYServiceApi> {
  private final AppModule module;

  public AppModule_ProvideYYServiceFactory(AppModule module) {
    this.module = module;
  }

  /**
   * No caching here: each call reaches the module again.
   */
  @Override
  public YYServiceApi get() {
    return provideYYService(module);
  }

  public static AppModule_ProvideYYServiceFactory create(AppModule module) {
    return new AppModule_ProvideYYServiceFactory(module);
  }

  /**
   * A null return from the module becomes a NullPointerException.
   */
  public static YYServiceApi provideYYService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideYYService());
  }
}
