/*
 * Dagger members injector for MainActivity that stores two providers. On each injectMembers call
 * it draws one value from each provider: the Android injector goes into the inherited
 * DaggerAppCompatActivity field, then the API service goes into apiService. create is a static
 * shorthand for the constructor.
 */
package com.brinotia.yaoyao;

import com.brinotia.share.api.YYServiceApi;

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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<YYServiceApi> apiServiceProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YYServiceApi> apiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<YYServiceApi> apiServiceProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The superclass field is set before the activity's own field. Each call asks the providers
    // again rather than reusing earlier values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.MainActivity.apiService")
  public static void injectApiService(MainActivity instance, YYServiceApi apiService) {
    // This is a plain field assignment, which needs apiService to be non-private; null from the
    // provider is stored unchanged.
    instance.apiService = apiService;
  }
}
