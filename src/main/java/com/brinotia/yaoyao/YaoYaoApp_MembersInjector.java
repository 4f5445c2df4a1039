/*
 * Dagger members injector for the application class that keeps one provider. On each injectMembers
 * call it writes a fresh value from that provider into dispatchingAndroidInjector. Unlike the
 * activity injectors, it calls no superclass injector and injects only this one field.
 */
package com.brinotia.yaoyao;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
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
public final class YaoYaoApp_MembersInjector implements MembersInjector<YaoYaoApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public YaoYaoApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<YaoYaoApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new YaoYaoApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(YaoYaoApp instance) {
    // Makes one get() per call; calling injectMembers twice fetches a new value and overwrites the
    // field.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.YaoYaoApp.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(YaoYaoApp instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // This is a direct write, so the field must not be private; a null value from the provider is
    // stored unchanged.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
