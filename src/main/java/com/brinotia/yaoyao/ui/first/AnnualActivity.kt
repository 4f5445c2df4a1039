/*
 * Shows a one-year summary for the signed-in user and lets the user share it as an image. The
 * summary has the name, avatar, total jumps, total ca and number of active days, all computed from
 * the shared state in YYAppContext. onCreate binds the layout and calls setupUI, which fills in
 * the data and wires up the save button. A tap on save goes through checkPermission to share.
 * share renders the shareContent view into a bitmap via createBitmap, saves it once through
 * FileUtils and passes the resulting Uri to a system chooser.
 */
package com.brinotia.yaoyao.ui.first

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brinotia.share.ext.format
import com.brinotia.share.ext.startOfDay
import com.brinotia.share.ext.toDate
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.YyActivityAnnualBinding
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import com.brinotia.yaoyao.utils.FileUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.microsoft.appcenter.analytics.Analytics
import java.text.SimpleDateFormat
import java.util.Calendar

class AnnualActivity : AppCompatActivity() {
    private lateinit var dataBinding: YyActivityAnnualBinding
    /**
     * Set by the first save and then reused, so later shares send the same file, showing the
     * content as it was on the first tap.
     */
    private var shareUri: Uri? = null

    /**
     * Shares at once when read permission is already held; otherwise it only sends the permission
     * request and returns without sharing.
     */
    private fun checkPermission() {
        if (haveStoragePermission()) {
            share()
        } else {
            requestPermission()
        }
    }

    /**
     * Needs shareContent to have been measured already; it is only called from the save click,
     * after layout. A measured width or height of zero would make Bitmap.createBitmap throw.
     */
    private fun createBitmap(): Bitmap {
        val width: Int = dataBinding.shareContent.measuredWidth
        val height: Int = dataBinding.shareContent.measuredHeight
        val b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(b)
        // Filling the canvas before drawing the view gives any transparent parts of the view the
        // primary colour in the saved image.
        canvas.drawColor(ContextCompat.getColor(this, R.color.colorPrimary))
        dataBinding.shareContent.draw(canvas)

        val paint = TextPaint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        paint.color = ContextCompat.getColor(this, R.color.navigationBarColor)
        canvas.drawRect(
            Rect(
                0, height, width, height
            ), paint
        )

        return b
    }

    /**
     * Checks only the read permission, while requestPermission asks for read and write together.
     */
    private fun haveStoragePermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestPermission() {
        if (!haveStoragePermission()) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String?>(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST
            )
        }
    }

    private fun share() {
        // The file name comes from the current time, so a save at 14:05:09 produces a name ending
        // in "_140509.jpg".
        if (shareUri == null) {
            val currentTime: String = SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(Calendar.getInstance().time) + ".jpg"
            shareUri = FileUtils.savePic(this, createBitmap(), currentTime)
        }

        val shareIntent = Intent().also { intent ->
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, shareUri)
            intent.setType("image/jpg")
        }
        Analytics.trackEvent("shareAnnual")
        startActivity(Intent.createChooser(shareIntent, getString(R.string.score_tv)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_activity_annual)

        setupUI()
    }

    /**
     * Does nothing when userInfo has no value; the stats are filled in only when both user info
     * and totalWorkouts have values.
     */
    fun setupDataUI() {
        val yyUserInfo = YYAppContext.userInfo.value
        yyUserInfo?.let {
            dataBinding.txtNickName.setText(it.nick_name)
            Glide.with(this@AnnualActivity)
                .load(it.avatar)
                .placeholder(R.drawable.ico_default_avatar_1)
                .apply(RequestOptions().circleCrop())
                .into(dataBinding.imgAvatar)

            val list = YYAppContext.totalWorkouts.value
            list?.let {

                val startDate = "2023-01-01".toDate("yyyy-MM-dd").startOfDay
                val endDate = "2024-01-01".toDate("yyyy-MM-dd").startOfDay

                // The window includes its start and excludes its end: a workout counts only if it
                // starts at or after the first bound and ends strictly before the second bound's
                // start of day.
                val filterList = it.filter {
                    it.start_date >= startDate && it.end_date < endDate
                }

                dataBinding.txtJumps.text = filterList.map { it.rep }.sum().toString()
                // toInt drops any fraction, so ca values of 12.6 and 3.7 sum to 16.3 and display
                // as 16.
                dataBinding.txtCA.text = filterList.map { it.ca }.sum().toInt().toString()

                // Number of distinct days with at least one workout
                val filterListDay = filterList.groupBy { it.start_date.format("yyyy-MM-dd") }
                // Each group key is a formatted start day, so two workouts on one day plus one on
                // another day give 2 keys and show 2 days.
                dataBinding.txtTotalDays.text = "${filterListDay.size}"
            }
        }

    }

    fun setupUI() {

        // Runs pending binding expressions now, so they cannot later overwrite the texts that
        // setupDataUI sets below.
        dataBinding.executePendingBindings()

        dataBinding.navTitle.backTv.visibility = View.VISIBLE
        dataBinding.navTitle.backTv.setOnClickListener { finish() }

        setupDataUI()

        dataBinding.btnSave.setOnClickListener { checkPermission() }

        // Replaces the process-wide handler for every thread; the handler holds this activity
        // weakly.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this@AnnualActivity))
    }
}
