/*
 * Lets Compose content be copied into a bitmap on request. When attached, the node creates a
 * graphics layer and records the content into it on every draw. Meanwhile it collects the
 * controller's capture requests and answers each one from whatever the layer last recorded. The
 * result is copied into the requested bitmap config when it differs. Detaching releases the layer.
 */
package com.brinotia.yaoyao.ui.compose.share

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.requireGraphicsContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Makes the content capturable: each request of controller (captureAsync) completes with a bitmap
 * of what this content last drew.
 */
fun Modifier.capturable(controller: CaptureController): Modifier =
    this then CapturableModifierNodeElement(controller)

/**
 * Records the content into a graphics layer on every draw and answers the controller's capture
 * requests from that layer.
 */
internal class CapturableModifierNode(private var controller: CaptureController) :
    Modifier.Node(), DrawModifierNode {

    private var layer: GraphicsLayer? = null
    private var requestsJob: Job? = null

    override fun onAttach() {
        // The layer exists before collecting starts. A request that finds no layer completes with
        // an error instead of waiting.
        layer = requireGraphicsContext().createGraphicsLayer()
        collectRequests()
    }

    override fun onDetach() {
        requestsJob = null
        layer?.let { requireGraphicsContext().releaseGraphicsLayer(it) }
        layer = null
    }

    fun updateController(controller: CaptureController) {
        this.controller = controller
        // Collection restarts on the new controller only while attached; otherwise onAttach starts
        // it.
        if (isAttached) collectRequests()
    }

    private fun collectRequests() {
        // Cancelling first keeps one node from answering two controllers.
        requestsJob?.cancel()
        requestsJob = coroutineScope.launch {
            controller.captureRequests.collect { request ->
                try {
                    val bitmap = (layer ?: error("The capturable content is not shown")).toImageBitmap()
                    val androidBitmap = bitmap.asAndroidBitmap()
                    // A bitmap already in the requested config is returned as is; any other is
                    // copied, immutable, into that config.
                    request.imageBitmapDeferred.complete(
                        if (androidBitmap.config == request.config) bitmap
                        else androidBitmap.copy(request.config, false).asImageBitmap()
                    )
                } catch (e: Throwable) {
                    // A failure reaches the waiting caller through its deferred instead of ending
                    // the collection.
                    request.imageBitmapDeferred.completeExceptionally(e)
                }
            }
        }
    }

    override fun ContentDrawScope.draw() {
        // With no layer, the content is drawn directly and nothing is recorded.
        val layer = layer ?: return drawContent()
        layer.record { this@draw.drawContent() }
        drawLayer(layer)
    }
}
