/*
 * Injects a YYTrendsJumpDetailActivity in two steps. injectMembers first gives the base activity's
 * injector the dispatching Android injector, then writes viewModelFactory. Both values come from
 * providers queried on each call, so the providers decide whether instances are shared.
 */
package com.brinotia.yaoyao.ui.trends;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class YYTrendsJumpDetailActivity_MembersInjector implements MembersInjector<YYTrendsJumpDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public YYTrendsJumpDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the same two providers and only wraps them, resolving nothing yet.
   */
  public static MembersInjector<YYTrendsJumpDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new YYTrendsJumpDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YYTrendsJumpDetailActivity instance) {
    // Base-class injection comes before the subclass field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the exact field this method writes.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.trends.YYTrendsJumpDetailActivity.viewModelFactory")
  public static void injectViewModelFactory(YYTrendsJumpDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // This works only while the activity's field is accessible from this package; a private field
    // would not compile here.
    instance.viewModelFactory = viewModelFactory;
  }
}
