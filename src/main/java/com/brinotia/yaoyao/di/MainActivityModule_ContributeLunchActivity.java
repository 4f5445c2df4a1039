/*
 * Lets dagger.android inject YYLunchActivity by mapping that class to a factory for a child
 * subcomponent whose only job is injecting the activity's members.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.YYLunchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeLunchActivity.YYLunchActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeLunchActivity {
  private MainActivityModule_ContributeLunchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYLunchActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYLunchActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYLunchActivitySubcomponent extends AndroidInjector<YYLunchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYLunchActivity> {}
  }
}
