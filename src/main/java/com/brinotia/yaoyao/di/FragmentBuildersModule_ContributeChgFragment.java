/*
 * Registers YYChallengeFragment with dagger.android: the module declares a subcomponent that
 * injects the fragment and binds that subcomponent's factory into a map keyed by the fragment's
 * class, where an injector lookup for this fragment finds it.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeChgFragment.YYChallengeFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeChgFragment {
  private FragmentBuildersModule_ContributeChgFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YYChallengeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYChallengeFragmentSubcomponent.Factory builder);

  /**
   * Empty body, so the fragment's members are injected from bindings in the parent graph.
   */
  @Subcomponent
  public interface YYChallengeFragmentSubcomponent extends AndroidInjector<YYChallengeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYChallengeFragment> {}
  }
}
