/*
 * Wires YYSettingFragment into dagger.android by declaring an injecting subcomponent and binding
 * its factory into the injector map under YYSettingFragment.class.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.setting.YYSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeSettingFragment.YYSettingFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeSettingFragment {
  /**
   * Private constructor: the module is only read for its annotations and is never instantiated or
   * extended.
   */
  private FragmentBuildersModule_ContributeSettingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YYSettingFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYSettingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YYSettingFragmentSubcomponent extends AndroidInjector<YYSettingFragment> {
    /**
     * Factory.create takes the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYSettingFragment> {}
  }
}
