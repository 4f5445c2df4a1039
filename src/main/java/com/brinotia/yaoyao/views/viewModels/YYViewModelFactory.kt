package com.brinotia.yaoyao.views.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class YYViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The desired class does not exist in the multibindings:
        // extract the provider associated with the modelClass subtype found.
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { (key, _) -> // first subtype
                modelClass.isAssignableFrom(key)
            }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        // The provider found for the key creates the ViewModel; the multibindings pair
        // each key with a provider of that class, so the unchecked cast holds.
        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
