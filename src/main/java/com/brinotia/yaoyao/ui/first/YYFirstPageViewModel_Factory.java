/*
 * Dagger factory for YYFirstPageViewModel. Each get() fetches a repository from the provider and
 * hands it to newInstance, which constructs a new view model every time.
 */
package com.brinotia.yaoyao.ui.first;

import com.brinotia.yaoyao.repository.YYRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YYFirstPageViewModel_Factory implements Factory<YYFirstPageViewModel> {
  private final Provider<YYRepository> repositoryProvider;

  public YYFirstPageViewModel_Factory(Provider<YYRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YYFirstPageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only wraps the provider; the repository is not requested until get() runs.
   */
  public static YYFirstPageViewModel_Factory create(Provider<YYRepository> repositoryProvider) {
    return new YYFirstPageViewModel_Factory(repositoryProvider);
  }

  public static YYFirstPageViewModel newInstance(YYRepository repository) {
    return new YYFirstPageViewModel(repository);
  }
}
