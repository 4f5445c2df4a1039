/*
 * Chooses the factory: the owner's default factory when the owner provides one, otherwise the
 * fragment's own default factory.
 */
package com.brinotia.yaoyao.ui.user

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(private val fragment:Fragment,private val ownerLazy: Lazy<ViewModelStoreOwner>):()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value resolves the lazy owner on the first call.
        return ownerLazy.value.let { owner ->
            owner as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
