/*
 * Lets a caller ask for a snapshot without touching the view. captureAsync wraps a new
 * CompletableDeferred and the chosen Bitmap.Config in a CaptureRequest, pushes it into a shared
 * flow with one extra buffer slot, and returns the deferred at once. The caller then awaits that
 * deferred until whatever collects captureRequests completes it with an ImageBitmap.
 */
package com.brinotia.yaoyao.ui.compose.share

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.ReplaceWith
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CaptureController internal constructor() {

    internal class CaptureRequest(
        val imageBitmapDeferred: CompletableDeferred<ImageBitmap>,
        val config: Bitmap.Config
    )

    private val _captureRequests = MutableSharedFlow<CaptureRequest>(extraBufferCapacity = 1)
    internal val captureRequests: SharedFlow<CaptureRequest> = _captureRequests.asSharedFlow()

    @Deprecated(
        message = "This method has been deprecated and will be removed in the upcoming releases. Use `captureAsync()` instead",
        replaceWith = ReplaceWith(expression = "captureAsync(config)")
    )
    /**
     * Sends the same request as captureAsync but throws away the deferred, so the caller has no
     * way to receive the image.
     */
    fun capture(config: Bitmap.Config = Bitmap.Config.ARGB_8888) {
        captureAsync(config)
    }

    fun captureAsync(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Deferred<ImageBitmap> {
        val imageBitmapDeferred = CompletableDeferred<ImageBitmap>()
        _captureRequests.tryEmit(CaptureRequest(imageBitmapDeferred, config))
        return imageBitmapDeferred
    }
}
