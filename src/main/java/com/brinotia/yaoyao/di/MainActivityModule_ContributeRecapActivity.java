/*
 * Maps RecapActivity to a factory for its own subcomponent, so the activity's fields can be
 * injected through dagger.android's class-keyed lookup.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.recap.RecapActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeRecapActivity.RecapActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeRecapActivity {
  private MainActivityModule_ContributeRecapActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RecapActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecapActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent sees only its parent component's bindings plus the
   * RecapActivity instance itself.
   */
  @Subcomponent
  public interface RecapActivitySubcomponent extends AndroidInjector<RecapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecapActivity> {}
  }
}
