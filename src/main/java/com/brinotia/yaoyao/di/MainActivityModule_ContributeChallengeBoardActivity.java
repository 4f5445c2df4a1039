/*
 * Registers YYChallengeBoardActivity with dagger.android: a subcomponent listed on the module
 * injects it, and its Factory is bound into the class-keyed injector map.
 */
package com.brinotia.yaoyao.di;

import com.brinotia.yaoyao.ui.compose.challenge.YYChallengeBoardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainActivityModule_ContributeChallengeBoardActivity.YYChallengeBoardActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeChallengeBoardActivity {
  private MainActivityModule_ContributeChallengeBoardActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YYChallengeBoardActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YYChallengeBoardActivitySubcomponent.Factory builder);

  /**
   * Has no modules of its own, so the activity's fields are satisfied only from bindings visible
   * in the parent graph.
   */
  @Subcomponent
  public interface YYChallengeBoardActivitySubcomponent extends AndroidInjector<YYChallengeBoardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YYChallengeBoardActivity> {}
  }
}
