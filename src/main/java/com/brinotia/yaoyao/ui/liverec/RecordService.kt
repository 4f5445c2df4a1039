/*
 * Runs a foreground service that records the screen and microphone into one MP4 file in the app's
 * external Movies folder. A caller sends ACTION_START with the screen-capture permission result
 * Intent under EXTRA_RESULT_DATA. onStartCommand turns that Intent into a MediaProjection, and
 * startVideoCapture then configures and prepares a MediaRecorder, points a virtual display of the
 * screen at the recorder's surface, and starts recording. ACTION_STOP or onDestroy ends the
 * recording through stopVideoCapture. The output path is left in the companion's videoPath for
 * other code to read.
 */
package com.brinotia.yaoyao.ui.liverec

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Environment
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import com.brinotia.yaoyao.R
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths

class RecordService : Service() {
    private lateinit var mediaProjectionManager: MediaProjectionManager
    private var mediaProjection: MediaProjection? = null
    private var mVirtualDisplay: VirtualDisplay? = null
    private var mediaRecorder: MediaRecorder? = null

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "Screen Capture channel"
        private const val SERVICE_ID = 123
        const val ACTION_START = "RecordService:Start"
        const val ACTION_STOP = "RecordService:Stop"
        const val EXTRA_RESULT_DATA = "RecordService:Extra:ResultData"
        /**
         * Set before prepare() runs, so it still names the file when preparation fails and capture
         * is aborted; it is shared by every instance because it lives in the companion.
         */
        var videoPath: String? = null
    }


    private val mpCallback = object : MediaProjection.Callback() {
        override fun onStop() {
            println("MediaProjection.Callback.onStop()!!")
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
        val notification = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).build()
        // The service enters the foreground here in onCreate, which runs before onStartCommand
        // asks for the projection.
        startForeground(SERVICE_ID, notification)
        mediaProjectionManager =
            applicationContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    override fun onDestroy() {
        super.onDestroy()
        // After ACTION_STOP every field is already null, so this second call skips each step
        // through the safe calls.
        stopVideoCapture()
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as when the system restarts a sticky service, ends the command without
        // recording.
        if (intent == null) return START_NOT_STICKY
        when (intent.action) {
            ACTION_START -> {
                // The result code is always passed as RESULT_OK. A missing extra makes the !!
                // throw before any capture starts.
                mediaProjection =
                    mediaProjectionManager.getMediaProjection(
                        Activity.RESULT_OK,
                        intent.getParcelableExtra(EXTRA_RESULT_DATA)!!
                    ) as MediaProjection
                startVideoCapture()
                return START_STICKY
            }
            ACTION_STOP -> {
                stopVideoCapture()
                return START_NOT_STICKY
            }

            else -> throw IllegalArgumentException(">>> Unexpected action received: ${intent.action}")
        }
    }

    private fun createNotificationChannel() {
        val serviceChannel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            getString(R.string.Record),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val manager = getSystemService(NotificationManager::class.java) as NotificationManager
        manager.createNotificationChannel(serviceChannel)
    }

    @Suppress("DEPRECATION")
    private fun startVideoCapture() {
        mediaRecorder = MediaRecorder()
        val metrics = DisplayMetrics()
        val windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val mScreenDensity = metrics.densityDpi
        val mDisplayWidth = metrics.widthPixels
        val mDisplayHeight = metrics.heightPixels

        // MediaRecorder needs its sources set before the output format, and the encoders, rate and
        // size set after it.
        mediaRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // The recorder encodes at 8,000,000 bits per second and 15 frames per second, at the
            // full real display size, for example 1080 by 2400 pixels.
            setVideoEncodingBitRate(8000000)
            setVideoFrameRate(15)
            setVideoSize(mDisplayWidth, mDisplayHeight)
        }

        // output file for the recording
        val dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        System.currentTimeMillis()
        // The file name is fixed, so each recording replaces the previous one; the existing file
        // is deleted first.
        val strTmpFilePath = dir?.absolutePath.toString() + "/yaoyao_rec.mp4"
        println(">>> record video path:$strTmpFilePath")

        val videoFile = Paths.get(strTmpFilePath)
        if (Files.exists(videoFile)) {
            Files.delete(videoFile)
        }
        mediaRecorder?.setOutputFile(strTmpFilePath)
        videoPath = strTmpFilePath

        // If prepare() fails, abortCapture releases the recorder and stops the service, and the
        // virtual display is never created.
        try {
            mediaRecorder?.prepare()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            abortCapture()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            abortCapture()
            return
        }

        // The recorder's input surface is only available after prepare() succeeds.
        val surface = mediaRecorder?.surface

        // Register the callback before creating the virtual display.
        mediaProjection?.registerCallback(mpCallback, null)

        // The virtual display has the same size and density as the real screen and draws into the
        // recorder's surface, so the screen content becomes the video frames.
        mVirtualDisplay = mediaProjection?.run {
            createVirtualDisplay(
                "MainActivity",
                mDisplayWidth,
                mDisplayHeight,
                mScreenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PRESENTATION,
                surface,
                null,
                null
            )
        }
        // Starts recording video as specified by the sources, formats, etc. previously set
        mediaRecorder?.start()
        Log.d("RecordService", "Started recording")
    }

    /**
     * The recorder is stopped before the projection so it can finish the file while frames are
     * still arriving; it is released only after that.
     */
    private fun stopVideoCapture() {
        mediaProjection?.unregisterCallback(mpCallback)
        // stop recording
        mediaRecorder?.stop()
        // stop capture and reclaim resources
        mediaProjection?.stop()
        mediaProjection = null
        mediaRecorder?.release()
        mediaRecorder = null
        mVirtualDisplay?.release()
        mVirtualDisplay = null
    }

    /**
     * This only releases the recorder; stopSelf then leads to onDestroy, whose stopVideoCapture
     * call still stops the projection.
     */
    private fun abortCapture() {
        mediaRecorder?.release()
        mediaRecorder = null
        stopSelf()
    }
}
