/*
 * Dagger field injector for LiveCountActivity. It holds two providers, and each call to
 * injectMembers pulls one value from each and writes it into the activity. The Android injector is
 * set first through the DaggerAppCompatActivity base injector. The view-model factory is then set
 * on the activity's own field.
 */
package com.brinotia.yaoyao.ui.first;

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
public final class LiveCountActivity_MembersInjector implements MembersInjector<LiveCountActivity> {
  /**
   * Providers are only asked for values inside injectMembers, not when this injector is built, so
   * each injection resolves them again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LiveCountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveCountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LiveCountActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveCountActivity instance) {
    // Order is base-class member first, then the activity's own field. If the first provider's
    // get() throws, viewModelFactory is left unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.first.LiveCountActivity.viewModelFactory")
  public static void injectViewModelFactory(LiveCountActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be visible from this package. The
    // annotation records which field this setter fills.
    instance.viewModelFactory = viewModelFactory;
  }
}
