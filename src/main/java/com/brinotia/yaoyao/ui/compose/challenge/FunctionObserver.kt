/*
 * Adapts a plain lambda into a LiveData Observer, forwarding each value.
 */
package com.brinotia.yaoyao.ui.compose.challenge

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
