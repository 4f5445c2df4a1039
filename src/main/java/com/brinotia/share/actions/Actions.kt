/*
 * The phone settings an action can change from the watch.
 */
package com.brinotia.share.actions

enum class Actions {
    RINGER,
    VOLUME
}
