/*
 * Makes YYTrendsActivity injectable through dagger.android by binding its class to the factory of
 * a dedicated subcomponent that injects that activity.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.trends.YYTrendsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeTrendsActivity.YYTrendsActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeTrendsActivity {
  private MainActivityModule_ContributeTrendsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYTrendsActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYTrendsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYTrendsActivitySubcomponent extends AndroidInjector<YYTrendsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYTrendsActivity> {}
  }
}
