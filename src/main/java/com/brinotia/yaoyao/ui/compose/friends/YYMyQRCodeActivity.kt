/*
 * Shows the user's QR code in a Compose view inside a data-bound layout, and shares a picture of
 * it. The title bar's right icon opens an action sheet whose Share item runs hwShitReq, then
 * checkPermission, which shares at once or requests storage or media permission and shares from
 * onRequestPermissionsResult. shareQRCode draws composeView into a bitmap, saves it through
 * FileUtils.savePic, keeps the returned Uri in shareUri and sends it through a chooser. getQRCode
 * turns a user id and the current time into a 512 by 512 QR bitmap with ZXing.
 */
package com.brinotia.yaoyao.ui.compose.friends

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YyMyqrcodeActivityBinding
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import com.brinotia.yaoyao.utils.FileUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.microsoft.appcenter.analytics.Analytics
import com.sha.sheet.ActionItem
import com.sha.sheet.ActionSheet

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Base64
import java.util.Calendar
import java.util.Date

class YYMyQRCodeActivity: AppCompatActivity() {

    private lateinit var dataBinding: YyMyqrcodeActivityBinding
    /**
     * Null until the first share; after that the saved image's Uri is reused for every later share
     * while the activity lives, so no new file is written.
     */
    private var shareUri: Uri? = null

    /**
     * With permission granted this shares at once; otherwise it asks for permission, and the
     * share follows in onRequestPermissionsResult once it is granted.
     */
    private fun checkPermission() {
        if (haveStoragePermission()) {
            shareQRCode()
        } else {
            requestPermission()
        }
    }

    /**
     * Uses the measured size, so it only works after layout; Bitmap.createBitmap throws
     * IllegalArgumentException if either size is zero.
     */
    private fun createBitmap(): Bitmap {
        val width = dataBinding.composeView.measuredWidth
        val height = dataBinding.composeView.measuredHeight
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The background is filled first so that transparent parts of the Compose content show the
        // primary color in the saved image.
        canvas.drawColor(ContextCompat.getColor(this@YYMyQRCodeActivity, R.color.colorPrimary))
        dataBinding.composeView.draw(canvas)
        val textPaint = TextPaint()
        textPaint.color = Color.WHITE
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.color = ContextCompat.getColor(this@YYMyQRCodeActivity, R.color.navigationBarColor)
        canvas.drawRect(
            Rect(
            0,
            height,
            width,
            height
        ), textPaint)
        return bitmap
    }

    private fun haveStoragePermission(): Boolean {
        // From API 33 (TIRAMISU) images are covered by READ_MEDIA_IMAGES; below that
        // READ_EXTERNAL_STORAGE is checked.
        val permissionCheck: Int = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
            }
            else -> {
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        return PackageManager.PERMISSION_GRANTED == permissionCheck
    }

    private fun requestPermission() {
        if (!haveStoragePermission()) {
            val permission: Array<String> = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                }
                else -> {
                    // Older versions ask for write access too, while haveStoragePermission checks
                    // only read access.
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
            // The request code is borrowed from YYHistoryDetailActivity, and
            // onRequestPermissionsResult matches on the same constant.
            ActivityCompat.requestPermissions(this, permission, YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result decides. An empty array, as when the dialog is dismissed, gives
        // null, so nothing is shared.
        if (requestCode == YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            shareQRCode()
        }
    }

    private fun shareQRCode() {
        if (shareUri == null) {
            // select time string
            val date: Date = Calendar.getInstance().time
            // Names the file from local time in the form yyyyMMdd_HHmmss plus .jpg, so two saves
            // in the same second get the same name.
            val dateFormatter = SimpleDateFormat("yyyyMMdd_HHmmss")
            val timeStr = dateFormatter.format(date)
            val named = "$timeStr.jpg"
            shareUri = FileUtils.savePic(this, createBitmap(), named)
        }
        val intent = Intent()
        intent.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, shareUri)
            type = "image/jpg"
        }
        Analytics.trackEvent("shareTodaySummary")
        startActivity(Intent.createChooser(intent, getString(R.string.score_tv)))
    }

    /**
     * Calls finishCallback synchronously on both paths, so the permission decision is left to the
     * callback itself.
     */
    fun hwShitReq(tipMsg: String, finishCallback: () -> Unit) {
        if (haveStoragePermission()) {
            finishCallback()
            return
        }
        finishCallback()
    }

    /**
     * Must run after dataBinding is set in onCreate, because reading the lateinit field earlier
     * throws UninitializedPropertyAccessException.
     */
    fun initNav() {
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener { finish() }
        dataBinding.title.titleTv.text = getString(R.string.MyQRCode)
        dataBinding.title.rightIv.visibility = View.VISIBLE
        dataBinding.title.rightIv.contentDescription = getString(R.string.Share)
        dataBinding.title.rightIv.setImageResource(R.drawable.baseline_share_grey_50_24dp)
        dataBinding.title.rightIv.setOnClickListener { showMoreSheet() }
    }

    fun onBackTap() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_myqrcode_activity)
        val composeView = dataBinding.composeView
        composeView.apply {
            // Disposes the composition when the lifecycle that owns the view tree is destroyed,
            // which here is the activity's own.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent { YYMyQRCodeActivity2() }
        }
        initNav()
        // 设置向全局的未捕获异常处理器设置当前实例
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
    }

    /**
     * The sheet gets only the Share item, shown with an empty title and a cancel button, and it
     * can be dismissed.
     */
    fun showMoreSheet() {
        val items: ArrayList<ActionItem> = ArrayList()
        // share
        val item1 = ActionItem(getString(R.string.Share)) {
                hwShitReq("请求相册权限，YaoYao 将使用您的相册存储二维码图片") {
                    checkPermission()
                }
        }
        item1.setTag(0)
        // save photo
        val item2 = ActionItem(getString(R.string.yy_save)) {
        }
        items.add(item1)
        ActionSheet.Builder()
            .actions(items.toList())
            .title("")
            .isCancelable(true)
            .cancelText(getString(R.string.yy_cancel))
            .show(supportFragmentManager)
    }

}

/**
 * This is the content onCreate sets on composeView; it returns whatever
 * ComposableSingletonsYYMyQRCodeActivity.myQRContent gives.
 */
@Composable
fun YYMyQRCodeActivity2() = ComposableSingletonsYYMyQRCodeActivity.myQRContent()

@Composable
fun MyQRContentView() = ComposableSingletonsYYMyQRCodeActivity.myQRCard()

/**
 * The QR code another user scans to add this one: Base64 of "<userid>,<now in seconds>", the
 * payload YYClubFragment.processScanResult reads (codes expire after 30 days).
 */
fun getQRCode(userid: String): Bitmap? {
    val size = 512
    // Date().time is in milliseconds, and integer division drops the rest: 12,345 ms becomes 12
    // seconds.
    val payload = Base64.getEncoder().encodeToString("$userid,${Date().time / 1000}".toByteArray(Charsets.UTF_8))
    val matrix = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, size, size)
    // The index is read row by row: x is it % size and y is it / size, so index 513 is x=1, y=1. A
    // set matrix cell becomes a black pixel and an unset cell a white one.
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}
