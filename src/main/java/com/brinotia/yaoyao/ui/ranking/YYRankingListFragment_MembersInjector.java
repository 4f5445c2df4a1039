/*
 * Sets the view-model factory and the executor holder on a YYRankingListFragment. The constructor,
 * or the equivalent create(), stores two providers. injectMembers asks each provider for a value
 * and passes it to a matching static setter, which writes the fragment field directly.
 */
package com.brinotia.yaoyao.ui.ranking;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.share.AppExecutors;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class YYRankingListFragment_MembersInjector implements MembersInjector<YYRankingListFragment> {
  /**
   * One get() happens per injection, so injecting two fragments with the same injector makes two
   * separate calls on each provider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public YYRankingListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<YYRankingListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new YYRankingListFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(YYRankingListFragment instance) {
    // The factory is set before the executors; an exception from the first get() leaves
    // appExecutors untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * This assigns the field directly, so appExecutors in YYRankingListFragment must be accessible
   * from this package.
   */
  @InjectedFieldSignature("com.brinotia.yaoyao.ui.ranking.YYRankingListFragment.appExecutors")
  public static void injectAppExecutors(YYRankingListFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.ranking.YYRankingListFragment.viewModelFactory")
  public static void injectViewModelFactory(YYRankingListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
