/*
 * Declares the injector for YYChallengeCreateActivity: the nested subcomponent performs member
 * injection and its factory is stored in the injector map under YYChallengeCreateActivity.class,
 * where a lookup by the activity's class finds it.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeCreateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeChallengeCreateActivity.YYChallengeCreateActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeChallengeCreateActivity {
  private MainActivityModule_ContributeChallengeCreateActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYChallengeCreateActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYChallengeCreateActivitySubcomponent.Factory builder);

  /**
   * Factory.create receives the activity instance and returns an injector for that one object.
   */
  @Subcomponent
  public interface YYChallengeCreateActivitySubcomponent extends AndroidInjector<YYChallengeCreateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYChallengeCreateActivity> {}
  }
}
