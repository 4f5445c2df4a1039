package com.brinotia.share.helpers

/**
 * Where the app stands as a whole: no activity alive, one on screen, or all of them stopped.
 */
enum class AppState {
    CLOSED,
    FOREGROUND,
    BACKGROUND
}
