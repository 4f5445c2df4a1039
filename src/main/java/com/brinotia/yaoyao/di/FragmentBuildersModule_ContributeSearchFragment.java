/*
 * Registers an injector for YYRankingListFragment, keyed by that class in the dagger.android
 * injector map and backed by the nested subcomponent declared here.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.ranking.YYRankingListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeSearchFragment.YYRankingListFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeSearchFragment {
  private FragmentBuildersModule_ContributeSearchFragment() {}

  /**
   * The graph build fails if another module also contributes a YYRankingListFragment.class key.
   */
  @Binds
  @IntoMap
  @ClassKey(YYRankingListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYRankingListFragmentSubcomponent.Factory builder);

  /**
   * create(instance) on its Factory yields an injector bound to that single fragment.
   */
  @Subcomponent
  public interface YYRankingListFragmentSubcomponent extends AndroidInjector<YYRankingListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYRankingListFragment> {}
  }
}
