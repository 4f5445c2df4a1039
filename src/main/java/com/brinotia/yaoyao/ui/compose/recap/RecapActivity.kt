/*
 * Shows a recap screen and lets the user share it as an image. On creation it reads a start
 * timestamp and a period type from the launching intent, puts them into RecapViewModel, starts
 * loadData(false) and hosts RecapCaptureView in the compose view. The view model hands a rendered
 * bitmap back through onCaptureBitmap. If image permission is already held, the bitmap is shared
 * at once. Otherwise it waits in pendingBitmap while permission is requested, and
 * onRequestPermissionsResult shares it if the answer is a grant. Sharing saves the bitmap as a
 * timestamped JPEG, keeps its uri in shareUri and opens a send chooser.
 */
package com.brinotia.yaoyao.ui.compose.recap

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.ext.addDays
import com.brinotia.share.ext.getFirstDayOfWeek
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.ActivityRecapBinding
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import com.brinotia.yaoyao.ui.trends.StatsTimeType
import com.brinotia.yaoyao.utils.FileUtils
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.microsoft.appcenter.analytics.Analytics
import dagger.android.support.DaggerAppCompatActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class RecapActivity : DaggerAppCompatActivity() {
    private lateinit var dataBinding: ActivityRecapBinding
    private var shareUri: Uri? = null
    private val viewModel: RecapViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Checks the permission that matches the platform: READ_MEDIA_IMAGES from API 33 (TIRAMISU)
     * on, and READ_EXTERNAL_STORAGE below it.
     */
    private fun haveStoragePermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

    private fun requestPermission() {
        // Asks only when not already granted. Before API 33 write access is requested as well.
        if (!haveStoragePermission()) ActivityCompat.requestPermissions(
            this,
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                }

                else -> {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                }
            },
            YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST
        )
    }


    /**
     * The "ShareRecap" event is tracked on every call, including calls that reuse a saved uri.
     * Because shareUri is only filled while it is null, later calls with a different bitmap open
     * the chooser on the first saved file.
     */
    private fun share(bitmap: Bitmap) {
        Analytics.trackEvent("ShareRecap")
        // Saves the picture only once and reuses its uri afterwards
        shareUri = shareUri ?: FileUtils.savePic(
            this,
            bitmap,
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().time) + ".jpg"
        )
        // The !! throws a NullPointerException if shareUri is still null after the save attempt.
        showShareActivity(shareUri!!)
    }

    /**
     * Both branches invoke finishCallback, so the callback must do its own permission check, as
     * onCaptureBitmap does.
     */
    fun hwShitReq(tipMsg: String, finishCallback: () -> Unit) {
        if (haveStoragePermission()) {
            finishCallback()
            return
        }
        finishCallback()
    }

    /**
     * Needs dataBinding to be set, so it runs at the end of onCreate. The back control closes the
     * screen and the right icon is hidden.
     */
    fun initNav() {
        dataBinding.title.apply {
            backTv.visibility = View.VISIBLE
            backTv.setOnClickListener {
                finish()
            }
            rightIv.visibility = View.GONE
        }
    }

    /**
     * Reached through the view model, which receives this reference as onCaptatureBitmap in
     * onCreate.
     */
    fun onCaptureBitmap(bitmap: Bitmap) {
        println(">>> onCaptureBitmap")
        hwShitReq("请求相册权限，YaoYao 将使用您的相册存储分享图片") {
            if (haveStoragePermission()) {
                share(bitmap)
            } else {
                // Kept until the permission answer, and shared once it is granted.
                pendingBitmap = bitmap
                requestPermission()
            }
        }
    }

    /**
     * Holds at most one bitmap awaiting a permission answer; a newer capture replaces an older
     * one.
     */
    private var pendingBitmap: Bitmap? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is shared with YYHistoryDetailActivity. Only the first grant result is
        // checked, which is READ_MEDIA_IMAGES on API 33+ and READ_EXTERNAL_STORAGE below it.
        if (requestCode == YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            pendingBitmap?.let { share(it) }
        }
        // Cleared after every result, including denials and other request codes, so a bitmap is
        // never shared later.
        pendingBitmap = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails at runtime if the layout's binding class is not ActivityRecapBinding.
        dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_recap) as ActivityRecapBinding

        // Without the "begin_date_ts" extra, the start is one day before the first day of the
        // current week, as computed by the share ext helpers.
        val beginDateTs = intent.getLongExtra(
            "begin_date_ts",
            getFirstDayOfWeek(Date()).addDays(-1).time
        )

        val statsTimeType =
            if (intent.hasExtra("stats_time_type")) {
                val sttStr = intent.getStringExtra("stats_time_type")
                // A present but null extra falls back to week. A string that names no
                // StatsTimeType constant makes valueOf throw IllegalArgumentException.
                if (sttStr == null) StatsTimeType.week else StatsTimeType.valueOf(sttStr)
            } else StatsTimeType.week
        println(">>> RecapActivity onCreate: $beginDateTs ${statsTimeType.name}")

        viewModel.beginDate.value = Date(beginDateTs)
        viewModel.statsTimeType.value = statsTimeType
        viewModel.loadData(false)
        // The bound reference keeps the view model pointing at this activity instance.
        viewModel.onCaptatureBitmap = ::onCaptureBitmap
        dataBinding.composeView.apply {
            setContent {
                RecapCaptureView(viewModel = viewModel)
            }
        }

        // Replaces the process-wide handler on every creation; the handler holds this activity
        // weakly.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
        initNav()
    }

    /**
     * Sends the uri as EXTRA_STREAM with MIME type "image/jpg", inside a chooser titled with
     * R.string.score_tv.
     */
    fun showShareActivity(shareUri: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, shareUri)
            type = "image/jpg"
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.score_tv)))
    }
}
