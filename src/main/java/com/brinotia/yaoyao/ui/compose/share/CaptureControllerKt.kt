/*
 * Gives a composable one CaptureController, created on first composition and kept across
 * recompositions by remember.
 */
@file:JvmName("CaptureControllerKt")

package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberCaptureController(): CaptureController {
    return remember { CaptureController() }
}
