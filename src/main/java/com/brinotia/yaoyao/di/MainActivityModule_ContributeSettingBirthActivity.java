/*
 * Registers YYSettingBirthActivity with dagger.android: the @Binds method puts the nested
 * subcomponent's factory into the map of injector factories under that activity class.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeSettingBirthActivity.YYSettingBirthActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeSettingBirthActivity {
  private MainActivityModule_ContributeSettingBirthActivity() {}

  /**
   * The ClassKey must name the class this subcomponent injects, because the lookup uses the
   * instance's class to choose which factory to call.
   */
  @Binds
  @IntoMap
  @ClassKey(YYSettingBirthActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYSettingBirthActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYSettingBirthActivitySubcomponent
      extends AndroidInjector<YYSettingBirthActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYSettingBirthActivity> {}
  }
}
