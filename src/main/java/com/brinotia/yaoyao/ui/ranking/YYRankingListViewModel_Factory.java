/*
 * Builds YYRankingListViewModel instances, each from a repository taken from the stored provider
 * at the moment get() runs. create() and the constructor are equivalent ways to wrap a provider.
 * newInstance() bypasses the provider for callers that already hold a repository.
 */
package com.brinotia.yaoyao.ui.ranking;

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
public final class YYRankingListViewModel_Factory implements Factory<YYRankingListViewModel> {
  private final Provider<YYRepository> repositoryProvider;

  public YYRankingListViewModel_Factory(Provider<YYRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YYRankingListViewModel get() {
    // Each call constructs a new view model, using whatever repository the provider yields this
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static YYRankingListViewModel_Factory create(Provider<YYRepository> repositoryProvider) {
    return new YYRankingListViewModel_Factory(repositoryProvider);
  }

  public static YYRankingListViewModel newInstance(YYRepository repository) {
    return new YYRankingListViewModel(repository);
  }
}
