/*
 * Adds a factory for a subcomponent that injects LocalHistorySyncWorker to Dagger's map of android
 * injector factories, keyed by the worker's class, so a dispatching injector can look it up by
 * that class.
 */
package com.brinotia.yaoyao.service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LocalHistorySyncWorker_Module_Worker.LocalHistorySyncWorkerSubcomponent.class
)
public abstract class LocalHistorySyncWorker_Module_Worker {
  /**
   * The class holds only abstract bindings, so it is never instantiated.
   */
  private LocalHistorySyncWorker_Module_Worker() {}

  @Binds
  @IntoMap
  @ClassKey(LocalHistorySyncWorker.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocalHistorySyncWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface LocalHistorySyncWorkerSubcomponent extends AndroidInjector<LocalHistorySyncWorker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocalHistorySyncWorker> {}
  }
}
