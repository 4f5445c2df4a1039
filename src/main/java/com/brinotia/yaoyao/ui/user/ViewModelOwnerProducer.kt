/*
 * Returns the same fragment it was given on every call.
 */
package com.brinotia.yaoyao.ui.user

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(private val fragment:Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
