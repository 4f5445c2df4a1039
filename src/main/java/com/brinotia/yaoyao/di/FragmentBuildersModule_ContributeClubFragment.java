/*
 * Lets dagger.android inject YYClubFragment by pairing a dedicated subcomponent with a map entry
 * keyed on YYClubFragment.class that resolves to the subcomponent's factory.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.ranking.YYClubFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeClubFragment.YYClubFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeClubFragment {
  private FragmentBuildersModule_ContributeClubFragment() {}

  /**
   * Map keys must be unique within the graph, so a second YYClubFragment.class contribution would
   * fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(YYClubFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYClubFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YYClubFragmentSubcomponent extends AndroidInjector<YYClubFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYClubFragment> {}
  }
}
