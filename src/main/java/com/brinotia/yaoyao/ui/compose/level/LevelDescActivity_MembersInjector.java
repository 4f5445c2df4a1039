/*
 * Injects a LevelDescActivity with two values: the Android injector that its
 * DaggerAppCompatActivity base relies on, and the activity's own view model factory field. Each
 * provider is stored at construction and read only when injectMembers runs, so every injected
 * activity triggers a new get on both.
 */
package com.brinotia.yaoyao.ui.compose.level;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LevelDescActivity_MembersInjector implements MembersInjector<LevelDescActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LevelDescActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LevelDescActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LevelDescActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The base-class android injector is written first through
   * DaggerAppCompatActivity_MembersInjector, then the subclass field. Both values come from
   * providers held since create or the constructor.
   */
  @Override
  public void injectMembers(LevelDescActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly from another class, so LevelDescActivity must keep a non-private
   * viewModelFactory field in this package.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.level.LevelDescActivity.viewModelFactory")
  public static void injectViewModelFactory(LevelDescActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
