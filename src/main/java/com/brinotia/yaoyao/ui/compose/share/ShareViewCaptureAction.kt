/*
 * When invoked, starts a capture on the UI scope, waits for the resulting image and hands it to
 * the model as an Android bitmap.
 */
package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.ui.graphics.asAndroidBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareViewCaptureAction(
    private val uiScope: CoroutineScope,
    private val captureController: CaptureController,
    private val model: ShareViewModel
) : () -> Unit {
    override fun invoke() {
        uiScope.launch {
            captureController.captureRequests
            val deferred = captureController.captureAsync()
            try {
                // Suspends until the capture finishes; a failed capture throws here, so the model
                // is never called for it.
                val bitmap = deferred.await()
                model.onCaptatureBitmap(bitmap.asAndroidBitmap())
            } catch (e: Throwable) {
                // capture failures are ignored
            }
        }
    }
}
