/*
 * Supplies AppExecutors to the injection graph by asking the AppModule held since construction;
 * get() and the static provideAppExecutors helper share one path that rejects a null result.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.share.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppExecutorsFactory implements Factory<AppExecutors> {
  private final AppModule module;

  public AppModule_ProvideAppExecutorsFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every invocation; this class keeps no cached instance even though the
   * Singleton scope is recorded in its metadata.
   */
  @Override
  public AppExecutors get() {
    return provideAppExecutors(module);
  }

  public static AppModule_ProvideAppExecutorsFactory create(AppModule module) {
    return new AppModule_ProvideAppExecutorsFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static AppExecutors provideAppExecutors(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppExecutors());
  }
}
