/*
 * Dagger factory that builds a LiveCountViewModel from a YYRepository provider. Each get() asks
 * the provider for a repository and passes it to newInstance, so every call constructs a new view
 * model.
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
public final class LiveCountViewModel_Factory implements Factory<LiveCountViewModel> {
  private final Provider<YYRepository> repositoryProvider;

  public LiveCountViewModel_Factory(Provider<YYRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveCountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LiveCountViewModel_Factory create(Provider<YYRepository> repositoryProvider) {
    return new LiveCountViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a repository.
   */
  public static LiveCountViewModel newInstance(YYRepository repository) {
    return new LiveCountViewModel(repository);
  }
}
