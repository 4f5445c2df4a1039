/*
 * Builds a friends view model around a repository: get takes a repository from
 * yyRepositoryProvider on every call and hands it to newInstance, which runs the constructor.
 * create only wraps the provider without fetching anything.
 */
package com.brinotia.yaoyao.ui.compose.friends;

import com.brinotia.yaoyao.repository.YYRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YYFriendsViewModel_Factory implements Factory<YYFriendsViewModel> {
  private final Provider<YYRepository> yyRepositoryProvider;

  public YYFriendsViewModel_Factory(Provider<YYRepository> yyRepositoryProvider) {
    this.yyRepositoryProvider = yyRepositoryProvider;
  }

  @Override
  public YYFriendsViewModel get() {
    return newInstance(yyRepositoryProvider.get());
  }

  public static YYFriendsViewModel_Factory create(Provider<YYRepository> yyRepositoryProvider) {
    return new YYFriendsViewModel_Factory(yyRepositoryProvider);
  }

  /**
   * Lets a caller that already has a repository build the view model without going through a
   * provider.
   */
  public static YYFriendsViewModel newInstance(YYRepository yyRepository) {
    return new YYFriendsViewModel(yyRepository);
  }
}
