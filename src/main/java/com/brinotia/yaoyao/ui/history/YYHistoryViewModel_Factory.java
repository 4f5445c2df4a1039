/*
 * Dagger factory for YYHistoryViewModel. Each get() asks the provider for a repository and passes
 * it to newInstance, which always builds a new view model.
 */
package com.brinotia.yaoyao.ui.history;

import com.brinotia.yaoyao.repository.YYRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YYHistoryViewModel_Factory implements Factory<YYHistoryViewModel> {
  private final Provider<YYRepository> yyRepositoryProvider;

  public YYHistoryViewModel_Factory(Provider<YYRepository> yyRepositoryProvider) {
    this.yyRepositoryProvider = yyRepositoryProvider;
  }

  @Override
  public YYHistoryViewModel get() {
    return newInstance(yyRepositoryProvider.get());
  }

  public static YYHistoryViewModel_Factory create(Provider<YYRepository> yyRepositoryProvider) {
    return new YYHistoryViewModel_Factory(yyRepositoryProvider);
  }

  /**
   * Can be called directly with a repository already in hand, skipping the provider.
   */
  public static YYHistoryViewModel newInstance(YYRepository yyRepository) {
    return new YYHistoryViewModel(yyRepository);
  }
}
