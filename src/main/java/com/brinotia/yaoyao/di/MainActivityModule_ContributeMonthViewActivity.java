/*
 * Wires YYMonthViewActivity into dagger.android: the @Binds entry maps the activity class to the
 * factory of the nested subcomponent, which in turn injects the activity's members.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.monthview.YYMonthViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeMonthViewActivity.YYMonthViewActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeMonthViewActivity {
  private MainActivityModule_ContributeMonthViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYMonthViewActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYMonthViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYMonthViewActivitySubcomponent
      extends AndroidInjector<YYMonthViewActivity> {
    /**
     * The create method inherited from AndroidInjector.Factory binds the passed activity inside
     * the new subcomponent, so bindings there can depend on that YYMonthViewActivity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYMonthViewActivity> {}
  }
}
