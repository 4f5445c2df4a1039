/*
 * Registers a per-activity injector for LiveCountActivity, so a dagger.android dispatcher can
 * inject a LiveCountActivity instance by looking up its class in a map of factories.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.first.LiveCountActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeLiveCountActivity.LiveCountActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeLiveCountActivity {
  private MainActivityModule_ContributeLiveCountActivity() {}

  /**
   * Adds the subcomponent factory to the multibound Map keyed by class; a second binding with the
   * same ClassKey in one component makes the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveCountActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveCountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LiveCountActivitySubcomponent
      extends AndroidInjector<LiveCountActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveCountActivity> {}
  }
}
