/*
 * Fills the two injectable fields of a HistoryListFragment from Dagger providers. The constructor
 * or create stores one provider per field. injectMembers then asks each provider for a value on
 * every call and passes it to the matching static setter, which writes the field directly. Either
 * setter can also be called alone to set just one field.
 */
package com.brinotia.yaoyao.ui.compose.history;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HistoryListFragment_MembersInjector implements MembersInjector<HistoryListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public HistoryListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<HistoryListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new HistoryListFragment_MembersInjector(viewModelFactoryProvider, toastUtilsProvider);
  }

  /**
   * Each provider's get runs at injection time, not at construction, so the provider's own scope
   * decides whether fragments share an instance. The view model factory is set before the toast
   * helper.
   */
  @Override
  public void injectMembers(HistoryListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.history.HistoryListFragment.viewModelFactory")
  public static void injectViewModelFactory(HistoryListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.brinotia.yaoyao.ui.compose.history.HistoryListFragment.toastUtils")
  public static void injectToastUtils(HistoryListFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
