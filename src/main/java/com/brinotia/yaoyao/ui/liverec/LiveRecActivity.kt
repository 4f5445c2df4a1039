/*
 * Shows the camera preview with live jump data overlaid and records the screen through a media
 * projection handed to RecordService. onCreate binds the layout to LiveRecViewModel, gives each
 * button a LiveRecClickListener with its own code, listens for LIVE_RESULT events and starts the
 * camera once permission is held. The companion functions take the activity as a parameter and act
 * on it. A main-thread handler drives a one-second elapsed tick and a three-second toolbar hide
 * while recording.
 */
package com.brinotia.yaoyao.ui.liverec

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brinotia.share.model.LiveCountData
import com.brinotia.share.model.LiveOp
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.MonthYearPickerDialogBinding
import com.brinotia.yaoyao.databinding.YyLiveRecBinding
import com.brinotia.yaoyao.ui.first.LiveCountActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Records the screen while the camera preview shows the jumper with the live count from the watch
 * laid over it. The recording is made by RecordService and saved to RecordService.videoPath.
 */
class LiveRecActivity : AppCompatActivity() {

    companion object {
        /**
         * True from onCreate until onDestroy.
         */
        var isShowing = false
        /**
         * Index 0, the empty string, means no emoji. Picker positions map one-to-one onto this
         * array.
         */
        private val EMOJIS = arrayOf("", "😀", "😎", "🤩", "🥳", "💪", "🔥", "🐶", "🐱")

        @JvmStatic
        fun showToolbarFadeIn(activity: LiveRecActivity) {
            activity.binding.toolsLl.visibility = View.VISIBLE
            activity.binding.toolsLl.animate().alpha(1f).setDuration(300).start()
        }

        @JvmStatic
        fun hideToolbarAnimated(activity: LiveRecActivity) {
            // The toolbar is hidden only while recording, so it does not show in the video.
            if (activity.model.isRecording.value == true) {
                activity.binding.toolsLl.animate().alpha(0f).setDuration(300)
                    .withEndAction { activity.binding.toolsLl.visibility = View.GONE }.start()
            }
        }

        @JvmStatic
        fun updateElapseTimeOnUi(activity: LiveRecActivity) {
            // The tick re-posts itself only while recording, so stopping ends the count. Three
            // runs after a start show 3.
            if (activity.model.isRecording.value == true) {
                // A null count is treated as 0.
                activity.model.recElapseSecs.value = (activity.model.recElapseSecs.value ?: 0) + 1
                activity.handler.postDelayed(activity.elapseTicker, 1000)
            }
        }

        @JvmStatic
        fun startCameraDeferred(activity: LiveRecActivity) {
            activity.startCamera()
        }

        @JvmStatic
        fun startCameraOnResume(activity: LiveRecActivity) {
            activity.startCamera()
        }

        @JvmStatic
        fun onRecButtonClicked(activity: LiveRecActivity, view: View) {
            // Recording first needs screen capture consent. projectionLauncher starts recording
            // only on RESULT_OK with data.
            if (activity.model.isRecording.value == true) {
                activity.stopRecording()
            } else {
                val mgr = activity.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                activity.projectionLauncher.launch(mgr.createScreenCaptureIntent())
            }
        }

        @JvmStatic
        fun onExitButtonClicked(activity: LiveRecActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onEmojiButtonClicked(activity: LiveRecActivity, view: View) {
            activity.showEmojiPicker()
        }

        @JvmStatic
        fun onSwitchCameraClicked(activity: LiveRecActivity, view: View) {
            // Flips between front and back lenses and rebinds the preview.
            activity.lensFacing = if (activity.lensFacing == CameraSelector.LENS_FACING_FRONT)
                CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
            activity.startCamera()
        }

        @JvmStatic
        fun onRootClicked(activity: LiveRecActivity, view: View) {
            showToolbarFadeIn(activity)
            // Removing the pending hider restarts the countdown on each tap. The toolbar hides 3 s
            // after the last tap, and only while recording.
            activity.handler.removeCallbacks(activity.toolbarHider)
            activity.handler.postDelayed(activity.toolbarHider, 3000)
        }

        @JvmStatic
        fun onEmojiOkClicked(picker: NumberPicker, activity: LiveRecActivity, dialog: AlertDialog, view: View) {
            // picker.value indexes EMOJIS directly because its range is 0 to EMOJIS.size - 1.
            activity.model.emoji.value = EMOJIS[picker.value]
            activity.showEmoji(EMOJIS[picker.value])
            dialog.dismiss()
        }
    }

    internal lateinit var binding: YyLiveRecBinding
    internal val model: LiveRecViewModel by viewModels()
    /**
     * Bound to the main looper, so ticks and hides run on the UI thread and may touch views and
     * LiveData values.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as fields so these same instances can be removed from the handler later.
     */
    internal val elapseTicker = LiveRecActionRunnable(this, 2)
    internal val toolbarHider = LiveRecActionRunnable(this, 1)
    internal var lensFacing = CameraSelector.LENS_FACING_FRONT

    /**
     * Only the camera result is checked, so a refused audio permission still lets the preview
     * start.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (it[Manifest.permission.CAMERA] == true) {
            startCameraOnResume(this)
        }
    }

    internal val projectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == RESULT_OK && data != null) {
            startRecording(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowing = true
        binding = DataBindingUtil.setContentView(this, R.layout.yy_live_rec)
        binding.viewModel = model
        binding.lifecycleOwner = this

        binding.btnStartRec.setOnClickListener(LiveRecClickListener(this, 0))
        binding.btnExitLl.setOnClickListener(LiveRecClickListener(this, 1))
        binding.btnMaskLl.setOnClickListener(LiveRecClickListener(this, 2))
        binding.btnSwitchCamera.setOnClickListener(LiveRecClickListener(this, 3))
        binding.root.setOnClickListener(LiveRecClickListener(this, 4))

        observeLiveCount()

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Posted so the preview view is laid out before the camera binds to it.
            binding.viewFinder.post(LiveRecActionRunnable(this, 3))
        } else {
            // Without camera permission, nothing starts until the result callback. The same
            // request also asks for audio.
            permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears pending ticks and hides so none runs after destruction.
        handler.removeCallbacksAndMessages(null)
        // A recording still running is stopped through the same ACTION_STOP path.
        if (model.isRecording.value == true) {
            stopRecording()
        }
        isShowing = false
    }

    private fun observeLiveCount() {
        LiveEventBus.get(LiveCountActivity.LIVE_RESULT, String::class.java).observe(this) {
            // Messages that fail to decode are ignored.
            val data = LiveCountData.decodeFromString(it) ?: return@observe
            if (data.op == LiveOp.LIVE_COUNT) {
                // A new hundred plays the fireworks, as on the live count screen.
                val old = model.jumps.value
                // Integer division finds a new hundred: from 195 to 203 gives 2 - 1 = 1 and plays;
                // 195 to 305 gives 2 and does not play. The first update, with old null, never
                // plays.
                if (old != null && data.jumps / 100 - old / 100 == 1) {
                    binding.lottieFirework.playAnimation()
                }
                model.jumps.value = data.jumps
                model.ca.value = data.ca
                model.dur.value = data.dur
                model.heart.value = data.heart
                model.speed.value = data.speed
                // An empty text keeps the previous message on screen.
                if (data.text.isNotEmpty()) {
                    model.txt.value = data.text
                }
                model.isJumping.value = data.animate
                model.combo.value = data.combo
            }
        }
    }

    internal fun startCamera() {
        // Callers may reach here without permission, so the check repeats.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val future = ProcessCameraProvider.getInstance(this)
        // The main executor runs the binding on the UI thread, where the preview view lives.
        future.addListener({
            try {
                val provider = future.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
                // Unbinding first makes a lens switch replace the previous binding instead of
                // adding to it.
                provider.unbindAll()
                provider.bindToLifecycle(this, selector, preview)
            } catch (e: Exception) {
                // A failure is only logged, which leaves the preview blank.
                println(">>> startCamera error:$e")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun startRecording(projectionData: Intent) {
        val intent = Intent(this, RecordService::class.java)
            .setAction(RecordService.ACTION_START)
            .putExtra(RecordService.EXTRA_RESULT_DATA, projectionData)
        // Android requires a foreground service for media projection capture.
        ContextCompat.startForegroundService(this, intent)
        model.showResult.value = false
        model.recElapseSecs.value = 0
        model.isRecording.value = true
        // The first tick comes one second after the start and the first hide three seconds after.
        handler.postDelayed(elapseTicker, 1000)
        handler.postDelayed(toolbarHider, 3000)
    }

    internal fun stopRecording() {
        // Sends ACTION_STOP to the running RecordService.
        startService(Intent(this, RecordService::class.java).setAction(RecordService.ACTION_STOP))
        handler.removeCallbacks(elapseTicker)
        // Removing the hider and fading the toolbar in keeps it visible once recording ends.
        handler.removeCallbacks(toolbarHider)
        model.isRecording.value = false
        model.showResult.value = true
        showToolbarFadeIn(this)
    }

    internal fun showEmojiPicker() {
        val pickerView = MonthYearPickerDialogBinding.inflate(layoutInflater)
        val picker = pickerView.pickerYear
        picker.minValue = 0
        picker.maxValue = EMOJIS.size - 1
        picker.displayedValues = EMOJIS
        // A null or unlisted emoji, where indexOf gives -1, opens on index 0.
        picker.value = EMOJIS.indexOf(model.emoji.value ?: "").coerceAtLeast(0)
        val dialog = AlertDialog.Builder(this, R.style.yyAlertDialog).setView(pickerView.root).show()
        pickerView.btnOk.setOnClickListener(PickerDialogClickListener(picker, this, dialog, 0))
        // Cancel only dismisses the dialog, so the current emoji stays.
        pickerView.btnCancel.setOnClickListener { dialog.dismiss() }
    }

    /** Shows the chosen emoji large at the top of the overlay; the empty choice removes it. */
    internal fun showEmoji(emoji: String) {
        // Clearing first keeps at most one emoji graphic on the overlay.
        binding.overlay.clear()
        if (emoji.isEmpty()) return
        binding.overlay.add(object : GraphicOverlay.Graphic(binding.overlay) {
            private val paint = Paint().apply {
                // 96 scaled by screen density, so the emoji keeps about the same physical size
                // across screens.
                textSize = 96f * resources.displayMetrics.density
                textAlign = Paint.Align.CENTER
            }

            override fun draw(canvas: Canvas) {
                // Centred horizontally, with its baseline a third of the way down the overlay.
                canvas.drawText(emoji, canvas.width / 2f, canvas.height / 3f, paint)
            }
        })
    }
}
