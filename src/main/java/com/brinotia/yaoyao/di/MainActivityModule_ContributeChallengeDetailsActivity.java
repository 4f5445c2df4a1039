/*
 * Pairs YYChallengeDetailActivity with a subcomponent that injects it and contributes that
 * subcomponent's Factory to the class-keyed dagger.android map.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeChallengeDetailsActivity.YYChallengeDetailActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeChallengeDetailsActivity {
  private MainActivityModule_ContributeChallengeDetailsActivity() {}

  /**
   * The abstract method is never called; Dagger reads its signature to register the parameter's
   * factory as the map value for YYChallengeDetailActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(YYChallengeDetailActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYChallengeDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YYChallengeDetailActivitySubcomponent extends AndroidInjector<YYChallengeDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYChallengeDetailActivity> {}
  }
}
