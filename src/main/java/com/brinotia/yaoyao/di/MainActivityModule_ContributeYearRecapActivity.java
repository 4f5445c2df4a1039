/*
 * Maps YYearRecapActivity to its subcomponent factory in the class-keyed injector map, so
 * dagger.android can create a subcomponent for the instance and inject its members.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeYearRecapActivity.YYearRecapActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeYearRecapActivity {
  private MainActivityModule_ContributeYearRecapActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYearRecapActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYearRecapActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYearRecapActivitySubcomponent
      extends AndroidInjector<YYearRecapActivity> {
    /**
     * The create method, inherited from AndroidInjector.Factory, takes the YYearRecapActivity to
     * inject and makes it available to bindings inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYearRecapActivity> {}
  }
}
