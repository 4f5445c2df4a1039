/*
 * Adds YYTrendsSpeedDetailActivity to the map of injector factories: the @Binds entry points at
 * the nested subcomponent's Factory, and that subcomponent injects the activity.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.trends.YYTrendsSpeedDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeTrendsSpeedDetailActivity.YYTrendsSpeedDetailActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeTrendsSpeedDetailActivity {
  private MainActivityModule_ContributeTrendsSpeedDetailActivity() {}

  /**
   * Only one entry per class key may exist in a component's map; binding the same activity class
   * again in the same component makes the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(YYTrendsSpeedDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYTrendsSpeedDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYTrendsSpeedDetailActivitySubcomponent
      extends AndroidInjector<YYTrendsSpeedDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYTrendsSpeedDetailActivity> {}
  }
}
