/*
 * A last-in-first-out stack backed by an ArrayList whose end is the top. pop and getTop return
 * null when it is empty, and setTop then does nothing.
 */
package com.brinotia.share

class BStack<T> {
    var array = ArrayList<T>()
    val isEmpty: Boolean
        get() {
            return array.isEmpty()
        }
    val count: Int
        get() {
            return array.count()
        }

    fun push(element: T) {
        array.add(element)
    }

    fun pop(): T? {
        if (array.count() > 0) {
            val tmpElement = array.last()
            array.removeAt(array.count() - 1)
            return tmpElement
        } else {
            return null
        }
    }

    fun getTop(): T? {
        return if (array.isEmpty()) null
        else array.last()
    }

    fun setTop(value: T): Unit {
        if (array.count() > 0) {
            array[array.count() - 1] = value
        }
    }

    /**
     * Returns the backing list itself rather than a copy, so edits by the caller change the stack.
     */
    fun toArray(): ArrayList<T> {
        return array
    }

    fun removeAll() {
        array.clear()
    }
}
