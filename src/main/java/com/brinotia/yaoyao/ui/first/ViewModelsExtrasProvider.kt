/*
 * Supplies CreationExtras on demand. The lazy owner is resolved only when no producer is given;
 * otherwise the producer's extras are returned without touching it.
 */
package com.brinotia.yaoyao.ui.first

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // explicit extras first, then the owner's defaults, else empty
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
