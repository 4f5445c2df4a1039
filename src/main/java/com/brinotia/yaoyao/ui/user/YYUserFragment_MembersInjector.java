/*
 * Fills a fragment's view-model factory and toast helper after the fragment already exists. Dagger
 * builds the injector through create with two providers, and injectMembers pulls one value from
 * each and writes it straight into the fragment's fields through the two static setters.
 */
package com.brinotia.yaoyao.ui.user;

import androidx.lifecycle.ViewModelProvider;

import com.brinotia.yaoyao.utils.ToastUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class YYUserFragment_MembersInjector implements MembersInjector<YYUserFragment> {
    private final Provider<ToastUtils> toastUtilsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Takes the factory provider first and the toast provider second, the same order as create,
     * even though the fields are declared the other way round.
     */
    public YYUserFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ToastUtils> toastUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.toastUtilsProvider = toastUtilsProvider;
    }

    public static MembersInjector<YYUserFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ToastUtils> toastUtilsProvider) {
        return new YYUserFragment_MembersInjector(viewModelFactoryProvider, toastUtilsProvider);
    }

    @Override
    public void injectMembers(YYUserFragment instance) {
        // Each call asks the provider again, so whether the fragment gets a shared or a new object
        // depends on that provider's scope, not on this class.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectToastUtils(instance, this.toastUtilsProvider.get());
    }

    /**
     * Writes the field directly, so the field must not be private; whatever value is passed, null
     * included, is stored as given.
     */
    @InjectedFieldSignature("com.brinotia.yaoyao.ui.user.YYUserFragment.viewModelFactory")
    public static void injectViewModelFactory(YYUserFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.brinotia.yaoyao.ui.user.YYUserFragment.toastUtils")
    public static void injectToastUtils(YYUserFragment instance, ToastUtils toastUtils) {
        instance.toastUtils = toastUtils;
    }
}
