/*
 * Makes LevelDescActivity injectable: the module lists a subcomponent for it and binds that
 * subcomponent's Factory into the class-keyed injector map.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeLevelDescActivity.LevelDescActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeLevelDescActivity {
  private MainActivityModule_ContributeLevelDescActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LevelDescActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LevelDescActivitySubcomponent.Factory builder);

  /**
   * No modules or methods are declared, so injection draws only on bindings available from the
   * parent graph.
   */
  @Subcomponent
  public interface LevelDescActivitySubcomponent extends AndroidInjector<LevelDescActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LevelDescActivity> {}
  }
}
