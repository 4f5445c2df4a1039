package com.brinotia.yaoyao.ui.compose.recap

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CaptureController {
    var readyForCapture by mutableStateOf(false)
        private set

    /**
     * The request stays set until captured() resets it.
     */
    fun capture() {
        readyForCapture = true
    }

    internal fun captured() {
        readyForCapture = false
    }
}
