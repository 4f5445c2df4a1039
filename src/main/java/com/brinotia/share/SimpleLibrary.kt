package com.brinotia.share

/**
 * Holds the host application for the library's code between initialize and unregister.
 */
object SimpleLibrary {
    var app: ApplicationLib? = null
        private set

    fun initialize(app: ApplicationLib) {
        this.app = app
    }

    fun unregister() {
        app = null
    }
}
