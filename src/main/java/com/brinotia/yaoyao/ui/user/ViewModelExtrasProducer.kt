/*
 * Picks creation extras: the supplied producer's result first, then the owner's default extras,
 * then CreationExtras.Empty.
 */
package com.brinotia.yaoyao.ui.user

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?,private val ownerLazy: Lazy<ViewModelStoreOwner>):()-> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null still falls through to the owner, since ?: applies to its
        // result; an owner without a default factory yields Empty.
        val _producer = extrasProducer?.run {
            invoke()
        } ?: ownerLazy.value.let { owner ->
            owner as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelCreationExtras
        return _producer ?: CreationExtras.Empty
    }
}
