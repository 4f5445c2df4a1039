/*
 * Wires YYHistoryDetailActivity into dagger.android: its subcomponent injects the activity, and
 * the subcomponent's Factory is bound under YYHistoryDetailActivity.class in the injector map.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeHistoryDetailActivity.YYHistoryDetailActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeHistoryDetailActivity {
  private MainActivityModule_ContributeHistoryDetailActivity() {}

  /**
   * Binding the factory means a new subcomponent can be built for each activity instance instead
   * of sharing one.
   */
  @Binds
  @IntoMap
  @ClassKey(YYHistoryDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYHistoryDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYHistoryDetailActivitySubcomponent extends AndroidInjector<YYHistoryDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYHistoryDetailActivity> {}
  }
}
