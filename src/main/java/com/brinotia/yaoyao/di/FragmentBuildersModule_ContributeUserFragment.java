/*
 * Provides dagger.android with a way to inject YYUserFragment: the nested subcomponent does the
 * injection and its factory sits in the class-keyed map under YYUserFragment.class.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.user.YYUserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeUserFragment.YYUserFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeUserFragment {
  private FragmentBuildersModule_ContributeUserFragment() {}

  /**
   * Binding the factory rather than the subcomponent lets a fresh subcomponent be created for each
   * fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(YYUserFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYUserFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YYUserFragmentSubcomponent extends AndroidInjector<YYUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYUserFragment> {}
  }
}
