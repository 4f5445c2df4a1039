/*
 * Builds HistoryListViewModel instances for Dagger by asking the stored YYRepository provider for
 * a repository each time get runs. It passes that repository to newInstance, which calls the
 * constructor. create is the static entry point that wraps a provider, and newInstance can be used
 * directly when a repository is already at hand.
 */
package com.brinotia.yaoyao.ui.compose.history;

import com.brinotia.yaoyao.repository.YYRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class HistoryListViewModel_Factory implements Factory<HistoryListViewModel> {
  private final Provider<YYRepository> yyRepositoryProvider;

  public HistoryListViewModel_Factory(Provider<YYRepository> yyRepositoryProvider) {
    this.yyRepositoryProvider = yyRepositoryProvider;
  }

  @Override
  public HistoryListViewModel get() {
    return newInstance(yyRepositoryProvider.get());
  }

  public static HistoryListViewModel_Factory create(Provider<YYRepository> yyRepositoryProvider) {
    return new HistoryListViewModel_Factory(yyRepositoryProvider);
  }

  public static HistoryListViewModel newInstance(YYRepository yyRepository) {
    return new HistoryListViewModel(yyRepository);
  }
}
