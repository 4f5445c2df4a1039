/*
 * Shows a year recap drawn by a Compose view and lets the user share it as an image. onCreate
 * loads the view model's data, hosts YearRecapCaptureView in the data-bound layout and wires the
 * title bar. Tapping the share icon passes through hwShitReq to checkPermission, which either
 * shares at once or asks for storage permission. Sharing triggers the view model's capture lambda,
 * waits on the main handler, saves viewModel.resultBitmap through FileUtils, caches the returned
 * Uri and opens a chooser. Permission answers arrive in onRequestPermissionsResult, which retries
 * share on grant or shows a toast or the app settings on denial.
 */
package com.brinotia.yaoyao.ui.compose.recap

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.ActivityYyearRecapBinding
import com.brinotia.yaoyao.utils.FileUtils
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.microsoft.appcenter.analytics.Analytics
import dagger.android.support.DaggerAppCompatActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class YYearRecapActivity : DaggerAppCompatActivity() {
    /**
     * The delegate reads viewModelFactory only on first access, which happens in onCreate after
     * super.onCreate has let Dagger inject the field.
     */
    private val viewModel : YearRecapViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var toastUtils: ToastUtils
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var dataBinding: ActivityYyearRecapBinding
    /**
     * Non-null once a saved image has produced a Uri; from then on share skips capturing and
     * saving.
     */
    private var shareUri: Uri? = null
    /**
     * Bound to the main looper so the delayed save runs on the UI thread; onDestroy clears
     * whatever it still holds.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_yyear_recap)
        viewModel.loadData(applicationContext)
        dataBinding.composeView.setContent { YearRecapCaptureView(viewModel) }
        // This replaces the process-wide default handler, so it covers every thread, not only this
        // screen.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
        initNav()
    }

    override fun onDestroy() {
        // Drops a pending delayed save so it cannot run against a finished activity.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun initNav() {
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener {
            finish()
        }

        dataBinding.title.rightIv.visibility = View.VISIBLE
        dataBinding.title.rightIv.contentDescription = getString(R.string.yy_more)
        dataBinding.title.rightIv.setImageResource(R.drawable.baseline_share_grey_50_24dp)
        dataBinding.title.rightIv.setOnClickListener {
            hwShitReq("请求相册权限，YaoYao 将使用您的相册存储分享图片") {
                checkPermission()
            }
        }
    }

    fun checkPermission() {
        if (haveStoragePermission()) {
            share()
        } else {
            requestPermission()
        }
    }

    private fun share() {
        Analytics.trackEvent("ShareYearRecap")
        // The first tap captures and saves the image, then opens the share sheet. The saved file
        // is reused for every later share from this screen.
        shareUri?.let {
            showShareActivity(it)
        } ?: kotlin.run {
            val date = Calendar.getInstance().time
            // Names have one-second resolution, in the form yyyyMMdd_HHmmss.jpg.
            val formatter = SimpleDateFormat("yyyyMMdd_HHmmss")
            val saveName = formatter.format(date) + ".jpg"
            viewModel.captatureBitmap.invoke()
            // Give the capture a moment to produce the bitmap before saving it
            mainHandler.postDelayed({
                // The activity may have closed during the one-second wait.
                if (isFinishing || isDestroyed) return@postDelayed
                val res = viewModel.resultBitmap
                res?.run {
                    // If resultBitmap is still null or savePic returns null, shareUri stays null,
                    // nothing opens, and the next tap captures again.
                    shareUri = FileUtils.savePic(this@YYearRecapActivity, res, saveName)
                }
                shareUri?.let { showShareActivity(it) }
            }, 1000)
        }
    }

    /**
     * Both branches invoke finishCallback, so a tap always reaches checkPermission whatever the
     * permission state.
     */
    fun hwShitReq(tipMsg :String, finishCallback: () -> Unit) {
        if(haveStoragePermission()) {
            finishCallback()
        } else {
            finishCallback()
        }
    }

    fun showShareActivity(shareUri: Uri) {
        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
        // The chooser offers only apps that accept an image stream.
        shareIntent.setType("image/jpg")
        startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.score_tv)
            )
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_STORAGE) {
            // Only the first result is read; on Android 13 and above the request holds just
            // READ_MEDIA_IMAGES, and below it READ_EXTERNAL_STORAGE comes first.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                share()
            } else {
                val permissionStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    android.Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                }
                // After a denial, true means the system would still show the prompt, so only a
                // toast appears; false sends the user to this app's settings page to grant it by
                // hand.
                val isAlwaysDenied =
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permissionStorage)
                if (isAlwaysDenied) {
                    val msg = getString(R.string.yy_permission_fail)
                    ToastUtils(applicationContext).showToast(msg)
                } else {
                    goToSettings()
                }
            }
        }
    }

    private fun goToSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:$packageName")
        intent.setData(uri)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Checks the read permission that fits the API level, the same one onRequestPermissionsResult
     * consults after a denial.
     */
    private fun haveStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestPermission() {
        if(haveStoragePermission())
            return;

        var permissions =
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

        // On Android 13 and above the legacy read/write pair is replaced by READ_MEDIA_IMAGES
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
            )
        }

        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_STORAGE)
    }
}

/**
 * Lets onRequestPermissionsResult ignore results that belong to other requests.
 */
private const val REQUEST_CODE_STORAGE = 4165
