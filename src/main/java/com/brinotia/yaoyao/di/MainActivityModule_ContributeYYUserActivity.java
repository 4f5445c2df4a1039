/*
 * Registers YYUserActivity for dagger.android injection and gives its subcomponent
 * FragmentBuildersModule, so that module's bindings live alongside the activity.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.user.YYUserActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeYYUserActivity.YYUserActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeYYUserActivity {
  private MainActivityModule_ContributeYYUserActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYUserActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYUserActivitySubcomponent.Factory builder);

  /**
   * Bindings from FragmentBuildersModule are visible only inside this subcomponent and its
   * children, not in the parent component that installs this module.
   */
  @Subcomponent(
      modules =  {
          FragmentBuildersModule.class
      }
  )
  public interface YYUserActivitySubcomponent extends AndroidInjector<YYUserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYUserActivity> {}
  }
}
