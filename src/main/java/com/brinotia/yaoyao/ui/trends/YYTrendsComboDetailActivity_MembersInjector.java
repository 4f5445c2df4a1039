/*
 * Injects a YYTrendsComboDetailActivity. injectMembers resolves both providers at call time and
 * writes the base activity's Android injector before this activity's viewModelFactory. The second
 * write goes through a public static method, which can also be called directly with a ready
 * factory.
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
public final class YYTrendsComboDetailActivity_MembersInjector implements MembersInjector<YYTrendsComboDetailActivity> {
  /**
   * Held as providers, so no value is created before injectMembers runs, and each injection asks
   * them anew.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public YYTrendsComboDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YYTrendsComboDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new YYTrendsComboDetailActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YYTrendsComboDetailActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the field this method fills, so it has to change with that field's name.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.trends.YYTrendsComboDetailActivity.viewModelFactory")
  public static void injectViewModelFactory(YYTrendsComboDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment needs the field to be visible within the package, so the field cannot be
    // made private.
    instance.viewModelFactory = viewModelFactory;
  }
}
