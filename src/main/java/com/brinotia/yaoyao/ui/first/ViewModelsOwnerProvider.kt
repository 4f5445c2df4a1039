/*
 * Adapts a producer to a function type, calling it again on each invocation.
 */
package com.brinotia.yaoyao.ui.first

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
