/*
 * Gives YYTrendsJumpDetailActivity a class-keyed injector factory, so dagger.android can build a
 * subcomponent for each instance and inject its members.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.trends.YYTrendsJumpDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeTrendsJumpDetailActivity.YYTrendsJumpDetailActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeTrendsJumpDetailActivity {
  private MainActivityModule_ContributeTrendsJumpDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYTrendsJumpDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYTrendsJumpDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYTrendsJumpDetailActivitySubcomponent
      extends AndroidInjector<YYTrendsJumpDetailActivity> {
    /**
     * The inherited create method takes the activity and binds it into the subcomponent, so the
     * interface needs no body of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYTrendsJumpDetailActivity> {}
  }
}
