/*
 * Exposes one shared YYAppExecutors, created lazily on first access to instances.
 */
package com.brinotia.yaoyao

import com.brinotia.share.AppExecutors

class YYAppExecutors:AppExecutors() {
    companion object {
        val instances by lazy {
            YYAppExecutors()
        }
    }
}
