/*
 * Four states playback can be in: none, loading, playing or paused.
 */
package com.brinotia.share.media

enum class PlaybackState {
    NONE,
    LOADING,
    PLAYING,
    PAUSED
}
