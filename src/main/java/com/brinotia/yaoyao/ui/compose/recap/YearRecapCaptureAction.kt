/*
 * Wraps a CaptureController as a no-argument function that triggers capture when invoked.
 */
package com.brinotia.yaoyao.ui.compose.recap

internal class YearRecapCaptureAction(
    private val captureController: CaptureController
): () -> Unit {
    override fun invoke() {
        captureController.capture()
    }
}
