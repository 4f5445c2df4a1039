/*
 * Supplies WeiChartApi from the AppModule passed at construction; get() delegates to the static
 * provideWeiChartApi, so both entry points apply the same null check.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.weichart.WeiChartApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideWeiChartApiFactory implements Factory<WeiChartApi> {
  private final AppModule module;

  public AppModule_ProvideWeiChartApiFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Invokes the module each time it runs; no instance is stored in this factory.
   */
  @Override
  public WeiChartApi get() {
    return provideWeiChartApi(module);
  }

  public static AppModule_ProvideWeiChartApiFactory create(AppModule module) {
    return new AppModule_ProvideWeiChartApiFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null.
   */
  public static WeiChartApi provideWeiChartApi(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeiChartApi());
  }
}
