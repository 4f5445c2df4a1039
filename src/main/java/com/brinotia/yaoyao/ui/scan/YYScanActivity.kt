/*
 * Scans a QR code from the live camera preview or from a picked gallery image, and hands the
 * decoded text back to the calling activity. Camera permission is checked first, and the layout,
 * camera manager, beeper and inactivity timer are set up only once it is granted. The camera opens
 * when the TextureView surface becomes available, or in onResume if that surface already exists,
 * and a CaptureHandler is then created with resultCallback. Camera frames and gallery images both
 * end in resultCallback, which on non-empty text beeps, vibrates and finishes with RESULT_OK.
 * onPause and surface destruction release the camera, and hasSurface records whether a preview
 * surface is live.
 */
package com.brinotia.yaoyao.ui.scan

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.TextUtils
import android.view.TextureView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.URIPathHelper
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.brinotia.yaoyao.zxing.camera.CameraManager
import com.brinotia.yaoyao.zxing.decode.CaptureHandler
import com.brinotia.yaoyao.zxing.decode.InactivityTimer
import com.brinotia.yaoyao.zxing.sound.BeepManager
import com.brinotia.yaoyao.zxing.view.ViewfinderView

import java.util.Arrays
import java.util.Vector

class YYScanActivity : AppCompatActivity(), TextureView.SurfaceTextureListener {
    private var mPhotoPath: String? = null

    /**
     * Created in initCamera and set back to null in releaseCamera, so null means no decode handler
     * is attached to the camera.
     */
    var mHandler: CaptureHandler? = null

    private var mInactivityTimer: InactivityTimer? = null
    private var mBeepManager: BeepManager? = null

    var btnTorch: Button? = null
    /**
     * Mirrors what the torch button last asked for, so the next tap picks the opposite action.
     */
    private var isLightOn = false

    var mBackImg: ImageView? = null

    var mTextureView: TextureView? = null
    var viewfinderView: ViewfinderView? = null

    /**
     * True only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed, and onResume
     * reopens the camera only while it is true.
     */
    private var hasSurface = false
    /**
     * Set to null in every onResume, so each CaptureHandler built in initCamera receives null
     * formats and a null character set.
     */
    private var mDecodeFormats: Vector<BarcodeFormat>? = null
    private var mCharacterSet: String? = null
    private val isVibrate = true
    private val isPlayBeep = true


    /**
     * Read from the launching intent, and switches the title and the viewfinder label in initView.
     */
    private var fromClub = false

    private lateinit var toastUtils: ToastUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromClub = intent.getBooleanExtra("fromClub", false)
        toastUtils = ToastUtils(applicationContext)
        initPermission()

        // Replaces the default uncaught exception handler for all threads in the process each time
        // this activity is created.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
    }

    private fun initPermission() {
        val mRequestPermission = mRequestPermission
        if (!hasPermissions(*mRequestPermission)) {
            // The answer arrives in onRequestPermissionsResult under REQUEST_PERMISSION_CODE.
            ActivityCompat.requestPermissions(this, mRequestPermission, REQUEST_PERMISSION_CODE)
        } else {
            startScanCode()
        }
    }

    private fun startScanCode() {
        init()
    }

    /**
     * Reached only through startScanCode, so the layout is not set until camera permission is
     * granted, whether directly, after the dialog or on return from settings.
     */
    private fun init() {
        setContentView(R.layout.yy_activity_scan)
        CameraManager.init(applicationContext)
        mBeepManager = BeepManager(this)
        // A freshly inflated layout has a new TextureView whose surface is not ready yet.
        hasSurface = false
        mInactivityTimer = InactivityTimer(this)
        initView()
    }

    private fun initView() {
        val tv: TextView = findViewById(R.id.title_tv)
        tv.text = getString(R.string.yy_bind_watch)
        if (fromClub) {
            tv.text = getString(R.string.AddFriend)
            val vf: ViewfinderView = findViewById(R.id.viewfinderView)
            vf.labelText = getString(R.string.SCAN_DESCRIPTION)
        }
        mTextureView = findViewById(R.id.textureView)
        // Once the view gets its surface, onSurfaceTextureAvailable fires and opens the camera.
        mTextureView!!.surfaceTextureListener = this
        mBackImg = findViewById(R.id.back_Iv)
        mBackImg!!.setOnClickListener { finish() }
        findViewById<Button>(R.id.btnPhoto).setOnClickListener {
            openChooseImgDialog()
        }
        btnTorch = findViewById(R.id.btnTorch)
        btnTorch?.let {
            it.setOnClickListener {
                if (!isLightOn) {
                    CameraManager.get()?.turnOnFlashLight()
                    isLightOn = true
                } else {
                    CameraManager.get()?.turnLightOffFlashLight()
                    isLightOn = false
                }
            }
        }
    }

    private val mRequestPermission = arrayOf(Manifest.permission.CAMERA)

    /**
     * Reduces the grant results to one of three codes; for example, camera denied with no
     * rationale to show gives -2, and denied with a rationale gives -1. Other request codes report
     * PERMISSION_GRANTED.
     */
    private fun getRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        activity: Activity
    ): Int {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            var denied = false
            // An empty result array is treated as a plain denial.
            if (grantResults.isEmpty()) {
                return PERMISSION_DENIED
            }
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // A denial for which no rationale should be shown counts as permanent and
                    // returns at once, without checking the remaining entries.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        return PERMISSION_DENIED_NOT_REQUEST_FOREVER
                    } else {
                        denied = true
                    }
                }
            }
            if (denied) {
                return PERMISSION_DENIED
            }
            return PERMISSION_GRANTED
        }
        return PERMISSION_GRANTED
    }

    @SuppressLint("StringFormatInvalid")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        println(">>> onRequestPermissionsResult:$requestCode $permissions $grantResults")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val r = getRequestPermissionsResult(requestCode, permissions, grantResults, this)
        when (r) {
            PERMISSION_GRANTED -> {
                startScanCode()
            }

            PERMISSION_DENIED_NOT_REQUEST_FOREVER -> {
                // For a permanent denial, the dialog can only send the user to this app's settings
                // page, and the return is handled in onActivityResult under
                // DEFAULT_SETTINGS_REQ_CODE.
                AlertDialog.Builder(
                    this,
                    R.style.Theme_AppCompat_Light_Dialog_Alert
                )
                    .setTitle(getString(R.string.request_permission))
                    .setMessage(getString(R.string.request_permission_use))
                    .setCancelable(false)
                    .setPositiveButton(
                        getString(R.string.yy_to_setting)
                    ) { _, _ ->
                        val intent =
                            Intent(
                                ACTION_APPLICATION_DETAILS_SETTINGS
                            )
                        // The package URI points the settings screen at this app's own details
                        // page.
                        intent.data =
                            Uri.fromParts("package", packageName, null)
                        startActivityForResult(
                            intent,
                            DEFAULT_SETTINGS_REQ_CODE
                        )
                    }
                    .setNegativeButton(
                        getString(R.string.yy_cancel)
                    ) { _, _ ->
                        toastUtils.showToast(
                            getString(R.string.yy_permission_fail)
                        )
                        finish()
                    }.show()
            }

            // For an ordinary denial, confirming asks again, and the new answer comes back through
            // this same method.
            PERMISSION_DENIED -> {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.request_permission))
                    .setMessage(
                        getString(R.string.yy_permission_fail)
                    )
                    .setCancelable(false)
                    .setPositiveButton(
                        getString(R.string.yy_sure)
                    ) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this,
                            mRequestPermission,
                            REQUEST_PERMISSION_CODE
                        )
                    }
                    .setNegativeButton(
                        getString(R.string.yy_cancel)
                    ) { _, _ ->
                        toastUtils.showToast(
                            getString(R.string.yy_permission_fail)
                        )
                        finish()
                    }.show()
            }
        }
    }


    private fun hasPermissions(vararg permissions: String) : Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        mDecodeFormats = null
        mCharacterSet = null
        // On a resume after a pause with the surface still live, the camera is reopened here,
        // because onPause closed it; otherwise onSurfaceTextureAvailable opens it.
        if (hasSurface) {
            mTextureView?.surfaceTexture?.let { initCamera(it) }
        }
    }

    /**
     * Shared by camera decoding and gallery decoding: a null result shows "no result", empty text
     * shows "scan failed", and any other text beeps and returns. Toasts go through showToast,
     * which posts to the UI thread.
     */
    var resultCallback:(Result?, Bitmap?) ->Unit = { obj, bitmap ->
        mInactivityTimer?.onActivity()
        if (obj == null) {
            showToast(getString(R.string.yy_no_scan_result))
        } else {
            val result = obj.text
            if (!TextUtils.isEmpty(result)) {
                playBeepSoundAndVibrate()
                returnQRCodeResult(result)
            } else {
                showToast(getString(R.string.yy_scan_fail))
            }
        }
    }

    override fun onDestroy() {
        // Closes the driver again even though onPause has already released the camera.
        CameraManager.get()?.closeDriver()
        mInactivityTimer?.shutdown()
        mBeepManager?.releaseRing()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    /**
     * Called from both onPause and onSurfaceTextureDestroyed, so it can run twice in a row; the
     * null checks make the second run a no-op apart from closeDriver.
     */
    private fun releaseCamera() {
        mHandler?.let {
            // The handler is stopped and its callback detached before the driver is closed.
            it.quitSynchronously()
            it.setResultCallback(null)
        }
        mHandler = null
        CameraManager.get()?.closeDriver()
    }

    private fun initCamera(surface: SurfaceTexture) {
        // A failure to open is only logged, and the handler below is still created.
        try {
            CameraManager.get().openDriver(surface)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Keeps one handler per camera open, since releaseCamera nulls it and the next open builds
        // a fresh one.
        if (mHandler == null) {
            viewfinderView = findViewById(R.id.viewfinderView)
            mHandler = CaptureHandler(mDecodeFormats, mCharacterSet, viewfinderView)
            mHandler?.setResultCallback(resultCallback)
        }
    }

    private fun playBeepSoundAndVibrate() {
        if (isPlayBeep) {
            mBeepManager?.startRing()
        }
        if (isVibrate) {
            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            // Vibrates for 200 ms.
            vibrator.vibrate(200L)
        }
    }

    private fun returnQRCodeResult(result: String) {
        val intent = Intent()
        // The caller reads the decoded text under this extra key.
        intent.putExtra("SCAN_QRCODE_RESULT", result)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        hasSurface = true
        initCamera(surface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Cleared so that onResume does not try to reopen the camera on a surface that is gone.
        hasSurface = false
        releaseCamera()
        // Returning true lets the TextureView release the SurfaceTexture.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    fun drawViewfinder() {
        // viewfinderView is assigned in initCamera, so calling this before the camera is first set
        // up throws.
        viewfinderView!!.drawViewfinder()
    }

    private fun showToast(text: CharSequence) {
        // Posts to the UI thread, so callers may run on any thread.
        runOnUiThread {
            toastUtils.showToast(
                text.toString()
            )
        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            val qrCodeResult = data?.getStringExtra("SCAN_QRCODE_RESULT")
        } else if (requestCode == DEFAULT_SETTINGS_REQ_CODE) { //从设置页面返回
            // On return from the settings page, permission is checked again, and scanning starts
            // or the activity closes.
            val grantSuccess= hasPermissions(*mRequestPermission)
            if (grantSuccess) { //权限打开成功
                startScanCode()
            } else {
                toastUtils.showToast(
                    getString(R.string.yy_permission_fail)
                )
                finish()
            }
        } else if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // If the picked image can't be resolved to a file path, nothing happens; if it can't
            // be decoded, the callback's null branch shows the "no result" toast.
            val uri = data.data ?: return
            val path = URIPathHelper().getPath(this, uri)
            path?.let {
                println(">>> getPath:${it}")
                val bitmap = BitmapFactory.decodeFile(it)
                if (bitmap == null) {
                    resultCallback.invoke(null, null)
                    return
                }
                // Decoding runs on a downscaled copy, while the callback receives the original
                // bitmap.
                val result = parseInfoFromBitmap(resizeBitmap(bitmap))
                resultCallback.invoke(result, bitmap)
            }
        }
    }

    private fun openChooseImgDialog() {
        // From the media gallery:
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/jpeg", "image/png")
        // ACTION_PICK is limited to images by the type, and EXTRA_MIME_TYPES narrows the choice to
        // JPEG and PNG.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(intent, PICK_IMAGE)
    }

    // Scales the longer side down to at most 1000 px, keeping the aspect ratio
    fun resizeBitmap(source: Bitmap): Bitmap {
        // Example: 4000x3000 becomes 1000x750, since height = 3000 * (1000 / 4000). A square
        // 2000x2000 takes the else branch and becomes 1000x1000, and images already within 1000 px
        // keep their size.
        val maxLength = 1000
        var width = source.width
        var height = source.height
        if (width > height) {
            if (maxLength < width) {
                height = (height * (maxLength.toFloat() / width)).toInt()
                width = maxLength
            }
        } else if (maxLength < height) {
            width = (width * (maxLength.toFloat() / height)).toInt()
            height = maxLength
        }
        return Bitmap.createScaledBitmap(source, width, height, true)
    }


     /**
      * Copies every ARGB pixel into an int array, wraps it as a luminance source, binarizes it
      * with a global histogram and decodes it with QRCodeReader. Only QR codes are read, and
      * not-found, checksum and format errors all yield null.
      */
     fun parseInfoFromBitmap(bitmap: Bitmap): Result? {
// 获得图片的宽高
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        // One int per pixel, so a 1000x750 bitmap needs 750,000 entries.
        val pixels = IntArray(bitmapWidth * bitmapHeight)
        // 拿到图片的像素信息
        bitmap.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
        println(">>> pixels dest==" + Arrays.toString(pixels))
// 构造LuminanceSource对象
        val source = RGBLuminanceSource(bitmapWidth, bitmapHeight, pixels)
// 得到二进制位图
        val binaryBitmap = BinaryBitmap(GlobalHistogramBinarizer(source))
// 初始化解析对象
        val reader = QRCodeReader()
        var result: Result? = null
        try {
            result = reader.decode(binaryBitmap)
        } catch (e: NotFoundException) {
            e.printStackTrace()
        } catch (e: ChecksumException) {
            e.printStackTrace()
        } catch (e: FormatException) {
            e.printStackTrace()
        }
        return result
    }

    companion object {
        private const val TAG = "YYScanActivity-:"
        private const val REQUEST_CODE = 1
        private const val PICK_IMAGE = 1001
        private const val REQUEST_PERMISSION_CODE = 1
        private const val PERMISSION_DENIED_NOT_REQUEST_FOREVER = -2
        private const val PERMISSION_DENIED = -1
        private const val PERMISSION_GRANTED = 0
        /**
         * Request code for the app settings screen, matched in onActivityResult.
         */
        private const val DEFAULT_SETTINGS_REQ_CODE = 16061
    }
}
