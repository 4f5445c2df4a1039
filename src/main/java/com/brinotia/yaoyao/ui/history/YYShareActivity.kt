/*
 * Shows a shareable summary card for one day's activity, built from a TodayShareModel that arrives
 * as JSON in the "data" extra, and lets the user share the card or replace its background with a
 * cropped photo. onCreate binds the layout, decodes the model and calls setupUI, which wires the
 * buttons and fills the text views. The background flow runs permission check, then gallery pick,
 * then square crop, then the new image is set. The share flow renders the card view into a bitmap,
 * saves it as a JPEG and opens a share chooser. The two flows share shareUri, the saved image: any
 * background change clears it so the next share renders the card again.
 */
package com.brinotia.yaoyao.ui.history

import android.Manifest
import android.app.Activity
import android.content.Context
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
import android.provider.Settings
import android.text.TextPaint
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.brinotia.share.ext.format
import com.brinotia.share.model.TodayShareModel
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.databinding.YyShareActivityBinding
import com.brinotia.yaoyao.utils.FileUtils
import com.brinotia.yaoyao.utils.checkReadWritePermission
import com.brinotia.yaoyao.utils.ToastUtils
import com.microsoft.appcenter.analytics.Analytics
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class YYShareActivity : AppCompatActivity() {
    private lateinit var dataBinding: YyShareActivityBinding
    /**
     * URI of the last saved card image, or null when the card must be rendered again; share sets
     * it, while restore and a successful crop reset it.
     */
    private var shareUri: Uri? = null
    /**
     * Assigned in onCreate before setupUI, so any access before onCreate throws.
     */
    private lateinit var model: TodayShareModel

    /**
     * Must run after dataBinding is set; the share icon goes through checkPermission rather than
     * straight to share.
     */
    fun setupUI(m: TodayShareModel) {
        dataBinding.executePendingBindings()
        dataBinding.navTitle.backTv.visibility = View.VISIBLE
        dataBinding.navTitle.backTv.setOnClickListener { finish() }
        dataBinding.navTitle.rightIv.visibility = View.VISIBLE
        dataBinding.navTitle.rightIv.contentDescription = getString(R.string.Share)
        dataBinding.navTitle.rightIv.setImageResource(R.drawable.baseline_share_grey_50_24dp)
        dataBinding.navTitle.rightIv.setOnClickListener { checkPermission() }

        dataBinding.btnSelectFromPhoto.setOnClickListener {
            buildImagePicker()
        }

        dataBinding.btnRestore.setOnClickListener {
            dataBinding.imgBg.setImageResource(R.drawable.sharebgimg)
            // Clearing the cache makes the next share capture the default background instead of
            // reusing an image saved with the old one.
            shareUri = null
        }
        setupDataUI(m)
    }

    private fun buildImagePicker() {
        // On API 33 and up the request is READ_MEDIA_IMAGES, below that WRITE_EXTERNAL_STORAGE;
        // request code 1 brings the result back here through onRequestPermissionsResult.
        val permissions = arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!hasPermissions(this, *permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1);
            return
        }
        // Reached only when the permission is already granted; otherwise the result for code 1
        // continues from onRequestPermissionsResult.
        if (checkReadWritePermission(this)) {
            openChooseImgDialog();
        } else {
            Toast.makeText(
                this,
                getString(R.string.galleryAccessFailed),
                Toast.LENGTH_SHORT
            ).show();
        }
    }

    /**
     * Returns true only if every listed permission is granted; an empty list counts as granted
     * because all over no elements is true.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun setupDataUI(m: TodayShareModel) {
        dataBinding.txtNickName.text = m.nickName
        Glide.with(this).load(m.avatar)
            .placeholder(R.drawable.ico_default_avatar_1)
            .apply(RequestOptions().circleCrop())
            .into(dataBinding.imgAvatar)
        dataBinding.txtDate.text = m.date.format("yyyy/MM/dd")
        // The "%,d" pattern groups digits with the locale's separator, e.g. 12345 becomes "12,345"
        // in an English locale.
        dataBinding.txtJumps.text = String.format("%,d", m.totalCount)
        dataBinding.txtTotalCountFromBegin.text =
            getString(R.string.TOTAL) + " " + String.format(
                "%,d",
                m.totalCountFromBegin
            ) + " " + getString(
                R.string.yy_times
            )
        // formatElapsedTime reads the value as seconds: 125 gives "02:05" and 3725 gives
        // "1:02:05".
        dataBinding.txtDur.text = DateUtils.formatElapsedTime(m.duration.toLong())
        dataBinding.txtCA.text = "${m.calorie} ${getString(R.string.yy_ca)}"
        dataBinding.txtHR.text = m.avgHR.toString()
        dataBinding.txtTotalDays.text = "${m.totalDays} ${getString(R.string.Days)}"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_share_activity)
        val data = intent.getStringExtra("data")
        // A missing extra makes the !! throw, and malformed JSON makes decodeFromString throw, so
        // the activity fails before any UI is set up.
        model = Json.decodeFromString(data!!)
        setupUI(model)
    }

    private fun checkPermission() {
        if (haveStoragePermission()) {
            share()
        } else {
            requestPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // READ_EXTERNAL_STORAGE_REQUEST matches the code used in requestPermission. Code 1 comes from
            // buildImagePicker.
            1 -> {
                // grantResults is empty when the request is interrupted, and only the first entry
                // is checked.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    buildImagePicker()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.galleryAccessFailed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST -> {
                // Check if the only required permission has been granted
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    share()
                } else {
                    // A true rationale means the user denied but can still be asked, so only a
                    // toast appears; false after a denial sends the user to the app's system
                    // settings page.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        val sTV = ToastUtils(applicationContext)
                        sTV.showToast(getString(R.string.yy_permission_fail))
                    } else {
                        goToSettings()
                    }
                }
            }
        }
    }

    /**
     * Opens this app's details screen in system settings, where permissions can be granted by
     * hand.
     */
    private fun goToSettings() {
        val myAppSettings = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                "package:" + packageName
            )
        )
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT)
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(myAppSettings)
    }

    private fun haveStoragePermission(): Boolean {
        // From API 33 the storage check is skipped, so sharing goes straight to share without any
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else false
    }

    private fun requestPermission() {
        if (!haveStoragePermission()) {
            // Asks for both read and write storage under READ_EXTERNAL_STORAGE_REQUEST; a grant
            // continues into share from onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST
            )
        }
    }

    /**
     * Draws the on-screen card into a new bitmap sized to its measured width and height, so the
     * view must already be laid out; a zero size makes Bitmap.createBitmap throw.
     */
    private fun createBitmap(): Bitmap {
        val w = dataBinding.shareContent.measuredWidth
        val h = dataBinding.shareContent.measuredHeight
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling with colorPrimary first gives transparent parts of the card a solid color in the
        // saved image.
        canvas.drawColor(ContextCompat.getColor(this, R.color.colorPrimary))

        dataBinding.shareContent.draw(canvas)

        val paint: TextPaint = TextPaint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        val rect = Rect(0, h, w, h)
        paint.color = ContextCompat.getColor(this, R.color.navigationBarColor)
        canvas.drawRect(rect, paint)
        return bitmap
    }

    private fun share() {
        // The card is rendered and saved on the first share. Later shares reuse the same
        // saved file until the background changes.
        if (shareUri == null) {
            // The yyyyMMdd_HHmmss pattern gives names that sort by time and differ per second.
            val currentTimeStamp =
                SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().time)
            val bmp = createBitmap()
            // Save the image
            shareUri = FileUtils.savePic(this, bmp, "$currentTimeStamp.jpg")
        }

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // The saved image is passed as the stream extra, with an image MIME type so the
            // chooser offers apps that take images.
            putExtra(Intent.EXTRA_STREAM, shareUri)
            type = "image/jpg"
        }
        // One analytics event is logged per share attempt, before the chooser opens.
        Analytics.trackEvent("shareTodaySummary")
        val intent = Intent.createChooser(shareIntent, getString(R.string.score_tv))
        startActivity(intent)

    }

    /**
     * Handles only the gallery pick; a cancel or a result without data is ignored, and a picked
     * URI goes on to the crop screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let {
                startCrop(it);     //send image to crop
            }
        }
    }

    /**
     * Activity-result code for the gallery pick; it arrives in onActivityResult, a different
     * callback from permission request code 1.
     */
    private val PICK_IMAGE = 1;

    //get the cropped Image
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            result.uriContent?.let {
                dataBinding.imgBg.setImageURI(it);
                shareUri = null
            }
        } else {
            println(">>> crop failed:" + result.error);
        }
    }

    //show openChooseImgDialog dialog
    private fun openChooseImgDialog() {
        // Picks from the internal image store and limits the choice to JPEG and PNG.
        val i = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        i.type = "image/*";
        i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"));
        startActivityForResult(i, PICK_IMAGE)
    }

    private fun startCrop(imageUri: Uri) {
        // The crop is locked to a 1:1 square with guidelines shown and flipping off, and its
        // output is PNG.
        cropImage.launch(
            CropImageContractOptions(
                uri = imageUri,
                cropImageOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    outputCompressFormat = Bitmap.CompressFormat.PNG,
                    cropMenuCropButtonTitle = "OK",
                    fixAspectRatio = true,
                    aspectRatioX = 1,
                    aspectRatioY = 1,
                    allowFlipping = false
                )
            )
        )
    }

}
