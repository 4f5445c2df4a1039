/*
 * Registers the injector for YYTrendsHRDetailActivity, pairing the activity class with its
 * subcomponent factory in the multibound map that dagger.android reads when injecting an activity.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.trends.YYTrendsHRDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes the parent component build it and expose its Factory for the
 * binding below.
 */
@dagger.Module(
    subcomponents = MainActivityModule_ContributeTrendsHRDetailActivity.YYTrendsHRDetailActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeTrendsHRDetailActivity {
  private MainActivityModule_ContributeTrendsHRDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYTrendsHRDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYTrendsHRDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYTrendsHRDetailActivitySubcomponent
      extends AndroidInjector<YYTrendsHRDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYTrendsHRDetailActivity> {}
  }
}
