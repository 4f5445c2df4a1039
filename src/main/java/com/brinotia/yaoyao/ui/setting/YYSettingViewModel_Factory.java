/*
 * Creates YYSettingViewModel objects from Android Resources and a repository. get() draws one
 * value from each stored provider and passes both to newInstance, which calls the view-model
 * constructor. create() and the constructor only capture the two providers, so nothing is fetched
 * until get() runs.
 */
package com.brinotia.yaoyao.ui.setting;

import android.content.res.Resources;

import com.brinotia.yaoyao.repository.YYRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YYSettingViewModel_Factory implements Factory<YYSettingViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<YYRepository> yyRepositoryProvider;

  public YYSettingViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<YYRepository> yyRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.yyRepositoryProvider = yyRepositoryProvider;
  }

  @Override
  public YYSettingViewModel get() {
    // Resources are fetched before the repository. Each call yields a new view model even when
    // both providers return shared objects.
    return newInstance(resourcesProvider.get(), yyRepositoryProvider.get());
  }

  public static YYSettingViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<YYRepository> yyRepositoryProvider) {
    return new YYSettingViewModel_Factory(resourcesProvider, yyRepositoryProvider);
  }

  public static YYSettingViewModel newInstance(Resources resources, YYRepository yyRepository) {
    return new YYSettingViewModel(resources, yyRepository);
  }
}
