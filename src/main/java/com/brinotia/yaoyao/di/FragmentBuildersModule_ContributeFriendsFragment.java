/*
 * Binds YYFriendsFragment's injector factory into the class-keyed multibinding map and declares
 * the matching subcomponent, giving dagger.android a way to build an injector for each fragment
 * instance.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.friends.YYFriendsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeFriendsFragment.YYFriendsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeFriendsFragment {
  private FragmentBuildersModule_ContributeFriendsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YYFriendsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYFriendsFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules or methods, so the fragment's injected members rely on bindings reachable
   * from the parent graph.
   */
  @Subcomponent
  public interface YYFriendsFragmentSubcomponent extends AndroidInjector<YYFriendsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYFriendsFragment> {}
  }
}
