/*
 * Builds a TrendsViewModel from a YYRepository. get takes a repository from the provider on each
 * call and passes it to newInstance, so every call returns a new view model. Whether the
 * repository is shared between calls depends on the provider.
 */
package com.brinotia.yaoyao.ui.trends;

import com.brinotia.yaoyao.repository.YYRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrendsViewModel_Factory implements Factory<TrendsViewModel> {
  /**
   * Nothing is read from the provider until get runs.
   */
  private final Provider<YYRepository> repositoryProvider;

  public TrendsViewModel_Factory(Provider<YYRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrendsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TrendsViewModel_Factory create(Provider<YYRepository> repositoryProvider) {
    return new TrendsViewModel_Factory(repositoryProvider);
  }

  public static TrendsViewModel newInstance(YYRepository repository) {
    return new TrendsViewModel(repository);
  }
}
