/*
 * Makes HistoryListFragment injectable through dagger.android: the nested subcomponent performs
 * the injection and its Factory is registered in the injector map under HistoryListFragment.class.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.history.HistoryListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeHistoryListFragment.HistoryListFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeHistoryListFragment {
  private FragmentBuildersModule_ContributeHistoryListFragment() {}

  /**
   * The parameter type is what Dagger instantiates; this abstract method only widens it to
   * AndroidInjector.Factory<?> to match the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HistoryListFragmentSubcomponent extends AndroidInjector<HistoryListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryListFragment> {}
  }
}
