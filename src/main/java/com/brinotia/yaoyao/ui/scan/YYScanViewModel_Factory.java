/*
 * Produces YYScanViewModel objects that need no dependencies. create() returns one shared factory
 * kept in a nested holder class; its static field is initialized when InstanceHolder is first
 * loaded, so the factory is built once and only on first use.
 */
package com.brinotia.yaoyao.ui.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YYScanViewModel_Factory implements Factory<YYScanViewModel> {
  @Override
  public YYScanViewModel get() {
    // The factory is shared, but each get() still constructs a new view model.
    return newInstance();
  }

  public static YYScanViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YYScanViewModel newInstance() {
    return new YYScanViewModel();
  }

  public static final class InstanceHolder {
    private static final YYScanViewModel_Factory INSTANCE = new YYScanViewModel_Factory();

    private InstanceHolder() {}
  }
}
