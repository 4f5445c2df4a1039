/*
 * Enables injection of YYFriendRecentActivity by listing a subcomponent on the module and binding
 * the subcomponent's factory into the injector map keyed by the activity class.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.friends.YYFriendRecentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeFriendRecentActivity.YYFriendRecentActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeFriendRecentActivity {
  /**
   * Private constructor prevents extension; the module contributes only through annotations.
   */
  private MainActivityModule_ContributeFriendRecentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYFriendRecentActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYFriendRecentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYFriendRecentActivitySubcomponent extends AndroidInjector<YYFriendRecentActivity> {
    /**
     * Factory.create takes the activity and yields its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYFriendRecentActivity> {}
  }
}
