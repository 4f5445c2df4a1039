/*
 * Registers YYStoreFragment for injection: its subcomponent is listed on the module and the
 * subcomponent's factory is bound into the injector map with YYStoreFragment.class as key.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.store.YYStoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeYYStoreFragment.YYStoreFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeYYStoreFragment {
  /**
   * Private constructor prevents extension; the module contributes only through annotations.
   */
  private FragmentBuildersModule_ContributeYYStoreFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YYStoreFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYStoreFragmentSubcomponent.Factory builder);

  /**
   * Inherits the parent graph's bindings and adds none of its own.
   */
  @Subcomponent
  public interface YYStoreFragmentSubcomponent extends AndroidInjector<YYStoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYStoreFragment> {}
  }
}
