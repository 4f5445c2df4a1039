/*
 * Runs a loop of one-shot preview requests. Each frame is posted to a background HandlerThread for
 * decoding, and the outcome is posted back to this main-looper handler. There, a miss asks the
 * camera for the next frame, and a hit ends the loop. The running flag gates both new requests and
 * delivery of results.
 */
package com.brinotia.yaoyao.zxing.decode

import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.brinotia.yaoyao.zxing.camera.CameraManager
import com.brinotia.yaoyao.zxing.view.ViewfinderView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.util.EnumMap
import java.util.Vector

/**
 * Takes camera preview frames one at a time, decodes each on its own thread and hands the first
 * code found, with a thumbnail of its frame, to the result callback on the main thread. No formats
 * means every format zxing reads.
 */
@Suppress("DEPRECATION")
class CaptureHandler(
    decodeFormats: Vector<BarcodeFormat>?,
    characterSet: String?,
    private val viewfinderView: ViewfinderView?
) : Handler(Looper.getMainLooper()), Camera.PreviewCallback {

    /**
     * Frames are requested one at a time, so the reader only ever decodes a single frame at once.
     */
    private val reader = MultiFormatReader()
    private val decodeThread = HandlerThread("decode").apply { start() }
    private val decodeHandler = Handler(decodeThread.looper)
    private var resultCallback: ((Result?, Bitmap?) -> Unit)? = null
    private var running = true

    init {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        if (!decodeFormats.isNullOrEmpty()) {
            hints[DecodeHintType.POSSIBLE_FORMATS] = decodeFormats
        }
        characterSet?.let { hints[DecodeHintType.CHARACTER_SET] = it }
        reader.setHints(hints)
        // The first frame is asked for here. If the CameraManager is not initialised and
        // previewing yet, this does nothing and the loop never starts.
        requestFrame()
    }

    fun setResultCallback(callback: ((Result?, Bitmap?) -> Unit)?) {
        resultCallback = callback
    }

    private fun requestFrame() {
        if (running) {
            viewfinderView?.drawViewfinder()
            CameraManager.get()?.requestPreviewFrame(this)
        }
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val size = camera?.parameters?.previewSize
        // A frame with no data or no preview size is skipped, and the next frame is requested so
        // the loop keeps going.
        if (data == null || size == null) {
            requestFrame()
            return
        }
        decodeHandler.post { decode(data, size.width, size.height) }
    }

    private fun decode(data: ByteArray, width: Int, height: Int) {
        // Only the luminance plane is read, over the full frame with no crop and no mirroring; for
        // example, a 1280x720 preview gives a 1280x720 source.
        val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
        val result = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } finally {
            // The reader is reset after every attempt, whether or not it found a code, so no state
            // carries over into the next frame.
            reader.reset()
        }
        post {
            // Drops any outcome that arrives after quitSynchronously or after an earlier hit.
            if (!running) return@post
            if (result == null) {
                requestFrame()
            } else {
                // One code per scan: decoding stops once a result is handed on.
                running = false
                val thumbnail = Bitmap.createBitmap(
                    source.renderThumbnail(), source.thumbnailWidth, source.thumbnailHeight,
                    Bitmap.Config.ARGB_8888
                )
                resultCallback?.invoke(result, thumbnail)
            }
        }
    }

    /**
     * Waits at most 500 ms for the decode thread to end, then removes pending posts so that no
     * late outcome reaches the callback.
     */
    fun quitSynchronously() {
        running = false
        CameraManager.get()?.stopPreview()
        decodeThread.quit()
        try {
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
            // Leave the thread to finish on its own.
        }
        removeCallbacksAndMessages(null)
    }
}
