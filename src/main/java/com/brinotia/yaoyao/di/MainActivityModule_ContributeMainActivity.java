/*
 * Registers MainActivity with the Android injector: the factory of its subcomponent is bound into
 * a map keyed by MainActivity's class, and that subcomponent pulls in FragmentBuildersModule, so
 * MainActivity's fragments get their bindings from it.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeMainActivity {
  /**
   * The module has only abstract bindings and is never instantiated.
   */
  private MainActivityModule_ContributeMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules =  {
          FragmentBuildersModule.class
      }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
