/*
 * Wraps a producer of any ViewModelStoreOwner subtype as a plain ViewModelStoreOwner producer,
 * calling it every time.
 */
package com.brinotia.yaoyao.ui.user

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerAccessor<T>(private val ownerProducer: () -> T): () -> ViewModelStoreOwner where T:Any, T:ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
