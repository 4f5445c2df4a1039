/*
 * Declares the subcomponent that injects YYFirstPageFragment and publishes its factory in the
 * class-keyed injector map, so a lookup by the fragment's class creates the subcomponent and
 * injects that fragment.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.first.YYFirstPageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeFirstPageFragment.YYFirstPageFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeFirstPageFragment {
  /**
   * Private constructor stops subclassing; only the annotations are read.
   */
  private FragmentBuildersModule_ContributeFirstPageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YYFirstPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYFirstPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YYFirstPageFragmentSubcomponent extends AndroidInjector<YYFirstPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYFirstPageFragment> {}
  }
}
