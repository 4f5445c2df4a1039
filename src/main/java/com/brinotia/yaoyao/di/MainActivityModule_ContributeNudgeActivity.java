/*
 * Supplies the injector for YYNudgeActivity: a class-keyed map entry points to a subcomponent
 * factory, and that subcomponent injects the activity it is created for.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.friends.YYNudgeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeNudgeActivity.YYNudgeActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeNudgeActivity {
  private MainActivityModule_ContributeNudgeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYNudgeActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYNudgeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYNudgeActivitySubcomponent extends AndroidInjector<YYNudgeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYNudgeActivity> {}
  }
}
