/*
 * Supplies YYUserViewModel instances to Dagger: create wraps a repository provider, and each get
 * call fetches a repository from it and builds a new view model through newInstance.
 */
package com.brinotia.yaoyao.ui.user;

import com.brinotia.yaoyao.repository.YYRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YYUserViewModel_Factory implements Factory<YYUserViewModel> {
    private final Provider<YYRepository> repositoryProvider;

    public YYUserViewModel_Factory(Provider<YYRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public YYUserViewModel get() {
        // A new view model is built on every call; only the repository may be shared, depending on
        // that provider's scope.
        return newInstance(this.repositoryProvider.get());
    }

    public static YYUserViewModel_Factory create(Provider<YYRepository> repositoryProvider) {
        return new YYUserViewModel_Factory(repositoryProvider);
    }

    public static YYUserViewModel newInstance(YYRepository repository) {
        return new YYUserViewModel(repository);
    }
}
