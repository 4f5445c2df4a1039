/*
 * Connects YYTrendsComboDetailActivity to dagger.android: a map entry keyed by the activity class
 * yields the nested Factory, whose create call builds a subcomponent that then injects the
 * activity's fields.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.trends.YYTrendsComboDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeTrendsComboDetailActivity.YYTrendsComboDetailActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeTrendsComboDetailActivity {
  /**
   * The class is never instantiated; Dagger reads only its annotations and the abstract binding,
   * so the constructor stays private.
   */
  private MainActivityModule_ContributeTrendsComboDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYTrendsComboDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYTrendsComboDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYTrendsComboDetailActivitySubcomponent
      extends AndroidInjector<YYTrendsComboDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYTrendsComboDetailActivity> {}
  }
}
