/*
 * Lists the pro purchase states; YYAppContext starts and resets at UNDEFINED.
 */
package com.brinotia.yaoyao.base

enum class ProStatus {
    UNDEFINED, UNPURCHASED, EXPIRED, VALID
}
