/*
 * Volume state for one audio stream, also passed up as a VOLUME value state.
 */
package com.brinotia.share.actions

class AudioStreamState(
    var currentVolume: Int,
    var minVolume: Int,
    var maxVolume: Int,
    var streamType: AudioStreamType
) : ValueActionState(currentVolume, minVolume, maxVolume, Actions.VOLUME)
