/*
 * Registers YYHonorDetailActivity for dagger.android injection by mapping its class to a factory
 * for a subcomponent that injects it.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ContributeYYHonorDetailActivity.YYHonorDetailActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeYYHonorDetailActivity {
  private MainActivityModule_ContributeYYHonorDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYHonorDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYHonorDetailActivitySubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent resolves the activity's dependencies from its
   * parent component, plus the YYHonorDetailActivity instance it was created with.
   */
  @Subcomponent
  public interface YYHonorDetailActivitySubcomponent
      extends AndroidInjector<YYHonorDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYHonorDetailActivity> {}
  }
}
