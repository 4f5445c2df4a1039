/*
 * Provides YYSettingDelAccActivity's injector: this module contributes one map entry from that
 * class to a subcomponent factory, and the subcomponent does the member injection once created.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.setting.YYSettingDelAccActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeSettingDelAcc.YYSettingDelAccActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeSettingDelAcc {
  private MainActivityModule_ContributeSettingDelAcc() {}

  @Binds
  @IntoMap
  @ClassKey(YYSettingDelAccActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYSettingDelAccActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is built for each activity instance passed to the factory; having no
   * modules, it draws every other dependency from its parent.
   */
  @Subcomponent
  public interface YYSettingDelAccActivitySubcomponent
      extends AndroidInjector<YYSettingDelAccActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYSettingDelAccActivity> {}
  }
}
