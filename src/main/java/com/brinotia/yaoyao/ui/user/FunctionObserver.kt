package com.brinotia.yaoyao.ui.user

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function:(T?) -> Unit): Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    /**
     * Must agree with equals: wrappers of the same function need equal hash codes.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
