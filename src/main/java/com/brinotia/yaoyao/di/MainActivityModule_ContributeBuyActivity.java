/*
 * Makes BuyActivity injectable via dagger.android by declaring a subcomponent for it and mapping
 * BuyActivity.class to that subcomponent's factory.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.BuyActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeBuyActivity.BuyActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeBuyActivity {
  private MainActivityModule_ContributeBuyActivity() {}

  /**
   * Keyed by the activity class; a duplicate key from another module would fail graph validation.
   */
  @Binds
  @IntoMap
  @ClassKey(BuyActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BuyActivitySubcomponent extends AndroidInjector<BuyActivity> {
    /**
     * create receives the BuyActivity instance and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BuyActivity> {}
  }
}
