/*
 * Shows one honor record, decoded from the "data" JSON extra, and lets the user share a rendered
 * image of it. onCreate binds an empty Honor first. When the main message queue first goes idle,
 * it swaps in the decoded honor and calls setupUI. setupUI sets the title, date text and buttons,
 * then starts loadHonorWinCount, which may later overwrite the date text from the network. Sharing
 * runs from the title-bar icon through hwShitReq and checkPermission, then either share or a
 * permission request whose result in onRequestPermissionsResult leads back to share. shareUri
 * caches the saved image across shares.
 */
package com.brinotia.yaoyao.ui.honor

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
import android.os.Looper
import android.provider.Settings
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.commit451.modalbottomsheetdialogfragment.ModalBottomSheetDialogFragment
import com.commit451.modalbottomsheetdialogfragment.Option
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.snackbar.Snackbar
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.toJsonString
import com.brinotia.share.ext.format
import com.brinotia.share.ext.getFirstDayOfMonth
import com.brinotia.share.ext.getFirstDayOfWeek
import com.brinotia.share.ext.getLastDayOfMonth
import com.brinotia.share.ext.getLastDayOfWeek
import com.brinotia.share.model.Honor
import com.brinotia.share.model.TypeHonor
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.YyActivityHonorDetailBinding
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import com.brinotia.yaoyao.utils.FileUtils
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import dagger.android.support.DaggerAppCompatActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class YYHonorDetailActivity : DaggerAppCompatActivity(), ModalBottomSheetDialogFragment.Listener {
    private lateinit var dataBinding: YyActivityHonorDetailBinding
    /**
     * Starts as an empty Honor so the binding has an item before the intent data is decoded;
     * replaced once in the idle handler.
     */
    private var honor = Honor()
    @Inject
    lateinit var toastUtils: ToastUtils
    @Inject
    lateinit var apiService: YYServiceApi
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_activity_honor_detail)
        dataBinding.item = honor

        // Load the honor passed in the intent once, when the queue first goes idle
        Looper.myQueue().addIdleHandler {
            val jsonString = intent.getStringExtra("data")
            honor = Json.decodeFromString(Honor.serializer(), jsonString!!)
            dataBinding.item = honor
            setupUI(honor.isPersonalPeak())
            false
        }
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
    }

    override fun onModalOptionSelected(tag: String?, option: Option) {
        // Only reports the chosen option's title, tag and id in a Snackbar; no other action is
        // taken.
        Snackbar.make(dataBinding.root, "Selected option " + option.title + " from tag " + tag + ",id:" + option.id, Snackbar.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // The landing animation replays on every resume, including returns from the share chooser
        // or settings, not only on first display.
        dataBinding.imageView.visibility = View.VISIBLE

        val techniques = Techniques.Landing
        YoYo.with(techniques)
            .duration(1200)
            .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
            .interpolate(AccelerateDecelerateInterpolator())
            .repeat(0)
            .playOn(dataBinding.imageView)
    }

    /**
     * Set by the first successful share() and reused afterwards, so the image is saved only once
     * per activity instance.
     */
    private var shareUri: Uri? = null

    /**
     * Only the six challenge types trigger a request. Each is mapped to the challenge name the
     * server expects, and any other honor type returns without a call.
     */
    fun loadHonorWinCount() {
        var chgName = ""
        if (honor.honorType == TypeHonor.chg1 || honor.honorType == TypeHonor.chg2 || honor.honorType == TypeHonor.chg3 ||
            honor.honorType == TypeHonor.chg0 || honor.honorType == TypeHonor.chg1_5 || honor.honorType == TypeHonor.chg2_5
        ) {
            if (honor.honorType == TypeHonor.chg1)
                chgName = "YY_CHLG_1"
            else if (honor.honorType == TypeHonor.chg2)
                chgName = "YY_CHLG_2"
            else if (honor.honorType == TypeHonor.chg3)
                chgName = "YY_CHLG_3"
            else if (honor.honorType == TypeHonor.chg0)
                chgName = "YY_CHLG_0"
            else if (honor.honorType == TypeHonor.chg1_5)
                chgName = "YY_CHLG_1_5"
            else if (honor.honorType == TypeHonor.chg2_5)
                chgName = "YY_CHLG_2_5"
            else
                chgName = "YY_CHLG_1"

            // Skips the request when no user info is loaded. The coroutine is tied to
            // lifecycleScope, so it is cancelled if the activity is destroyed.
            YYAppContext.userInfo?.value?.let {
                lifecycleScope.launch {
                    try {
                        val result = apiService.getChallengeWinItems(
                            it.userid, chgName
                        )

                        if (result.isSuccessful) {
                            val list = result?.body()
                            // The row appears only for more than one win. For example, three items
                            // show "3", and txtHdate becomes the latest update_date after sorting
                            // ascending. This replaces the date setupUI wrote earlier.
                            if (list?.size ?: 0 > 1) {
                                dataBinding.llWinTimes.visibility = View.VISIBLE
                                dataBinding.txtWinTimes.text = list?.size.toString()
                                val sort = list?.sortedBy {
                                    it.update_date
                                }
                                val lastItem = sort?.last()
                                dataBinding.txtHdate.text = lastItem?.update_date!!.toLocaleString()
                            }
                        }

                    } catch (throwable: Exception) {
                        // Network or parsing errors are reported as a toast with the exception
                        // message instead of propagating.
                        toastUtils.showToast(throwable.message.toString())
                    }
                }
            }
        }
    }

    fun setupUI(isPeakHonor: Boolean) {
        // Applies pending binding updates for the newly assigned item immediately, before the view
        // fields below are set by hand.
        dataBinding.executePendingBindings()
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener {
            finish()
        }

        dataBinding.title.rightIv.visibility = View.VISIBLE
        dataBinding.title.rightIv.contentDescription = getString(R.string.Share)
        dataBinding.title.rightIv.setImageResource(R.drawable.baseline_share_grey_50_24dp)
        dataBinding.title.rightIv.setOnClickListener {
            // hwShitReq invokes this callback in both of its branches, so checkPermission runs on
            // every tap and does the real permission check.
            hwShitReq("请求相册权限，YaoYao 将使用您的相册存储分享图片") {
                checkPermission()
            }
        }

        if (isPeakHonor) {
            dataBinding.title.titleTv.text = getString(R.string.BestRecords)
            // The view-workout button is offered only for owned peak records where
            // isPersonalPeakBestDate is false; achievements never show it.
            if (honor.owned && !honor.isPersonalPeakBestDate()) {
                dataBinding.btnVew.visibility = View.VISIBLE
            } else {
                dataBinding.btnVew.visibility = View.GONE
            }
        } else {
            dataBinding.title.titleTv.text = getString(R.string.Achievement)
            dataBinding.btnVew.visibility = View.GONE
        }

        // Default date text. The three best-period types below replace it with a date or a date
        // range.
        dataBinding.txtHdate.text = honor.ownedDate?.toLocaleString()

        if (honor.honorType == TypeHonor.bestDay) {
            dataBinding.txtHdate.text = honor.ownedDate?.format("yyyy/MM/dd")
        } else if (honor.honorType == TypeHonor.bestWeek) {
            // Builds "first-day-of-week/last-day" text joined by a hyphen. Because String?.plus
            // accepts null, a null ownedDate yields the text "null-null" rather than an exception.
            dataBinding.txtHdate.text = honor.ownedDate?.getFirstDayOfWeek()?.format(
                "yyyy/MM/dd"
            ).plus("-").plus(
                honor.ownedDate?.getLastDayOfWeek()?.format(
                    "yyyy/MM/dd"
                )
            )
        } else if (honor.honorType == TypeHonor.bestMonth) {
            dataBinding.txtHdate.text = honor.ownedDate?.getFirstDayOfMonth()?.format(
                "yyyy/MM/dd"
            ).plus("-").plus(
                honor.ownedDate?.getLastDayOfMonth()?.format(
                    "yyyy/MM/dd"
                )
            )
        }
        // Hidden only when the value is zero; nothing here makes it visible again.
        if (honor.value == 0) {
            dataBinding.txtHvalue.visibility = View.GONE
        }
        dataBinding.btnVew.setOnClickListener {
            // Opens the workout whose start_date exactly equals the honor's ownedDate. If no
            // loaded workout matches, the tap does nothing.
            YYAppContext.totalWorkouts.value?.find {
                it.start_date == honor.ownedDate
            }?.let {
                val intent = Intent(this, YYHistoryDetailActivity::class.java)
                intent.putExtra("data", it.toJsonString())
                startActivity(intent)
            }
        }

        // Called last so any win-count result can overwrite the txtHdate text set above.
        loadHonorWinCount()
    }

    /**
     * Renders scrollContent at its measured size, so the whole scroll content is captured, not
     * just the visible part. Bitmap.createBitmap throws if either measured dimension is zero, for
     * example before layout.
     */
    private fun createBitmap(): Bitmap {
        val root = dataBinding.scrollContent
        val width = root.measuredWidth
        val height = root.measuredHeight
        val bp_height_padding = 70
        val padding_bottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, bp_height_padding.toFloat(), this.resources.displayMetrics
        ).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // The background is filled first so that transparent areas of the view come out in the
        // primary color instead of transparent pixels.
        canvas.drawColor(ContextCompat.getColor(this, R.color.colorPrimary))
        root.draw(canvas)

        val paint = TextPaint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        val headerFontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, this.resources.displayMetrics
        )
        val bodyFontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, this.resources.displayMetrics
        )
        val valueFontSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f, this.resources.displayMetrics
        )

        paint.color = ContextCompat.getColor(this, R.color.navigationBarColor)
        canvas.drawRect(Rect(0, height, width, height), paint)

        return bitmap
    }

    /**
     * Opens this app's system details page so the user can grant a permission that can no longer
     * be requested from a dialog.
     */
    private fun goToSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun haveStoragePermission(): Boolean {
        // Android 13 and later check READ_MEDIA_IMAGES; earlier versions check
        // READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED)
        } else {
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * Uses YYHistoryDetailActivity's request code, which onRequestPermissionsResult matches on.
     * Below Android 13, read and write storage are requested together.
     */
    private fun requestPermission() {
        if (!haveStoragePermission()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST
                )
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

    /**
     * Runs finishCallback whether or not storage permission is held.
     */
    fun hwShitReq(tipMsg: String, finishCallback: () -> Unit) {
        if (haveStoragePermission()) {
            finishCallback.invoke()
        } else {
            finishCallback.invoke()
        }
    }

    /**
     * The file name is a timestamp of the first share. Later shares resend the cached shareUri
     * without re-rendering, so they do not reflect changes on screen.
     */
    private fun share() {
        if (shareUri == null) {
            val imageFileName = SimpleDateFormat("yyyyMMdd_HHmmss").format(
                Calendar.getInstance().time
            ) + ".jpg"
            val shareBitmap: Bitmap
            if (honor.isPersonalPeak()) {
                // For peak honors, the view-workout button is hidden only while capturing, so it
                // does not appear in the shared image.
                dataBinding.btnVew.visibility = View.INVISIBLE
                shareBitmap = createBitmap()
                dataBinding.btnVew.visibility = View.VISIBLE
            } else {
                shareBitmap = createBitmap()
            }
            // FileUtils.savePic produces the Uri attached as EXTRA_STREAM.
            shareUri = FileUtils.savePic(this, shareBitmap, imageFileName)
        }

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
        shareIntent.type = "image/jpg"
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

        if (requestCode == YYHistoryDetailActivity.READ_EXTERNAL_STORAGE_REQUEST) {
            // Only the first result is checked. On older versions that is READ_EXTERNAL_STORAGE,
            // the first entry in the requested array.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                share()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // If a rationale can still be shown, the user only gets a failure toast. Otherwise
                // the request is treated as blocked and the app settings page is opened.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    ToastUtils(applicationContext).showToast(
                        getString(R.string.yy_permission_fail)
                    )
                } else {
                    goToSettings()
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    ToastUtils(applicationContext).showToast(
                        getString(R.string.yy_permission_fail)
                    )
                } else {
                    goToSettings()
                }
            }
        }
    }
}
