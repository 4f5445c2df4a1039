/*
 * String tags that name live operations; only HR is a var and can be reassigned.
 */
package com.brinotia.share.model

class LiveOp {
    companion object {
        val LIVE_COUNT = "live_count"
        val TTS = "tts"
        var HR = "hr"
        val START = "start"
        val STOP = "stop"
        val SYNC = "sync"
    }
}
