/*
 * Captures the full content of a vertical scroll view as a bitmap on request. CaptureController
 * holds a Compose state flag, and capture() sets it. Because the update block reads that flag,
 * setting it makes ScrollableCapturable run update again. That run draws the ComposeView child
 * into a bitmap sized to its whole laid-out height, reports the result, and clears the flag
 * through captured().
 */
package com.brinotia.yaoyao.ui.compose.recap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

class CaptureController {
    /**
     * This is snapshot state, so reading it in the update block makes that block run again when
     * capture() flips it.
     */
    var readyForCapture by mutableStateOf(false)
        private set

    fun capture() {
        readyForCapture = true
    }

    internal fun captured() {
        readyForCapture = false
    }
}

@Composable
fun rememberCaptureController(): CaptureController {
    // remember keeps the same controller across recompositions, so the flag survives between
    // capture() and the update pass.
    return remember { CaptureController() }
}

/**
 * Shows content in a vertical scroll view and, on each controller.capture(), draws the whole
 * content (also the part scrolled out of sight) into a bitmap handed to onCaptured, or the error.
 */
@Composable
fun ScrollableCapturable(
    modifier: Modifier = Modifier,
    controller: CaptureController,
    onCaptured: (Bitmap?, Throwable?) -> Unit,
    content: @Composable () -> Unit,
) {
    AndroidView(
        factory = { context ->
            ScrollView(context).apply {
                addView(
                    ComposeView(context).apply { setContent(content) },
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        },
        update = { scrollView ->
            if (controller.readyForCapture) {
                try {
                    val view = scrollView.getChildAt(0)
                    // createBitmap throws if the width or height is zero, for example before
                    // layout. The catch passes that error to onCaptured.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    onCaptured(bitmap, null)
                } catch (e: Throwable) {
                    onCaptured(null, e)
                }
                // The flag is reset after success or failure, so a later update pass does not
                // capture again.
                controller.captured()
            }
        },
        modifier = modifier,
    )
}
