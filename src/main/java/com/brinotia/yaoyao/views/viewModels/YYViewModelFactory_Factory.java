/*
 * Supplies YYViewModelFactory instances: create wraps a provider of a map from view-model class to
 * that class's provider, and get fetches the map and hands it to the factory's constructor.
 */
package com.brinotia.yaoyao.views.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YYViewModelFactory_Factory implements Factory<YYViewModelFactory> {
    /**
     * The map holds providers rather than view models, so building the factory here does not
     * create any of them.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public YYViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public YYViewModelFactory get() {
        // Each call fetches the map again and returns a new factory.
        return newInstance(this.creatorsProvider.get());
    }

    public static YYViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new YYViewModelFactory_Factory(creatorsProvider);
    }

    public static YYViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new YYViewModelFactory(creators);
    }
}
