/*
 * Wraps a fixed fragment as a function that returns it every time.
 */
package com.brinotia.yaoyao.ui.first

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
