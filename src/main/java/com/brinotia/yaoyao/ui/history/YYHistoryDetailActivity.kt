/*
 * Displays one workout record passed in as JSON and lets the user annotate, share or delete it.
 * onCreate decodes the record, fills the data-binding layout and two Compose areas (segments and
 * heart-rate zones), wires the note, rope and combo rows, and starts an observer that rebuilds the
 * share summary whenever the workout list changes. The share icon passes through a
 * storage-permission check to an action sheet. Its items render the screen to an image, open a
 * day-summary screen, send reps to WeRun, or delete the record on the server and locally. Extra
 * notes are stored on the server under the record's syncId: onResume reloads them,
 * updateHistoryExtra writes them back, and the binding's extraInfo is the copy both read and
 * update.
 */
package com.brinotia.yaoyao.ui.history

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.play.core.review.ReviewManagerFactory
import com.brinotia.share.YYSeg
import com.brinotia.share.database.HistoryExtraInfo
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.ext.Duration
import com.brinotia.share.ext.format
import com.brinotia.share.ext.isInSameDay
import com.brinotia.share.ext.plus
import com.brinotia.share.ext.toMinute
import com.brinotia.share.model.TodayShareModel
import com.brinotia.share.model.toJsonString
import com.brinotia.share.utils.HeartZoneCaculator
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.readHasRate
import com.brinotia.share.utils.saveHasRate
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.base.YYLoadingDialog
import com.brinotia.yaoyao.databinding.YyActivityHistoryDetailBinding
import com.brinotia.yaoyao.service.HeartRateData
import com.brinotia.yaoyao.ui.compose.combosdetail.YYCombosDetailActivity
import com.brinotia.yaoyao.ui.compose.share.ShareViewActivity
import com.brinotia.yaoyao.ui.compose.theme.YYTypography
import com.brinotia.yaoyao.ui.setting.YYSettingBirthActivity
import com.brinotia.yaoyao.ui.user.YYInputDialog
import com.brinotia.yaoyao.utils.FileUtils
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.brinotia.yaoyao.utils.YYWeChatUtils
import com.brinotia.yaoyao.views.component.YYAlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.microsoft.appcenter.analytics.Analytics
import com.sha.sheet.ActionItem
import com.sha.sheet.ActionSheet
import com.sha.sheet.Style

import dagger.android.support.DaggerAppCompatActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import stats.KeepDaysCounter

class YYHistoryDetailActivity : DaggerAppCompatActivity() {

    /**
     * Assigned by setContentView in onCreate, so nothing may touch it before that call.
     */
    lateinit var dataBinding: YyActivityHistoryDetailBinding

    /**
     * Filled by dagger.android injection during super.onCreate, like viewModelFactory below.
     */
    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Decoded from the "data" extra in onCreate. Reading it earlier throws because it is lateinit.
     */
    lateinit var history: WorkoutHistory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access. That happens only after super.onCreate has injected
     * viewModelFactory.
     */
    internal val models: YYHistoryViewModel by viewModels { viewModelFactory }

    /**
     * Starts with TodayShareModel defaults. It stays that way until prepareShareModel runs with a
     * non-null user, so an early day-summary share sends those defaults.
     */
    private var shareModel: TodayShareModel = TodayShareModel()


    /**
     * Main-thread scope used by onResume and updateHistoryExtra. Coroutines started here are not
     * tied to the activity lifecycle the way lifecycleScope is.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * Set first thing in onCreate, before setupAskReview reads the rated flag.
     */
    private lateinit var sharedPreference: SharedPreference

    val ropeInfoActivityContract: ActivityResultContract<String, String> = RopeInfoActivityContract()
    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the result API requires. A null result, as when the rope screen returns nothing,
     * changes nothing.
     */
    val ropeInfoActivityResultLauncher = registerForActivityResult(ropeInfoActivityContract) { result ->
        if (null != result) {
            // The returned string must be a HistoryExtraInfo JSON. A malformed one throws here,
            // inside the result callback.
            val data = Json.decodeFromString<HistoryExtraInfo>(result)
            println(">>> ropeInfoActivityContract return: ${data.toJsonString()}")
            this.dataBinding.extraInfo = data
            this.dataBinding.executePendingBindings()
            // Non-null because data was just assigned. The binding is updated right away, and the
            // server copy is then written by updateHistoryExtra.
            this.updateHistoryExtra(dataBinding.extraInfo!!)
        }
    }

    /**
     * Asks the Play review flow for a ReviewInfo and, if one is returned, launches the in-app
     * review over this activity.
     */
    private fun askForReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The flag is saved as soon as ReviewInfo arrives, before the flow runs.
                // setupAskReview will therefore not ask again even if launching fails.
                sharedPreference.saveHasRate(true)
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnFailureListener {
                }.addOnCompleteListener { _ ->
                    Analytics.trackEvent("RequestReview")
                    // The flow has finished and you can move on to the next screen.
                }
            }
        }
    }

    /**
     * One dialog instance is reused by every deleteWorkout call.
     */
    val loading = YYLoadingDialog()

    /**
     * Entry point from the share icon. With permission the sheet opens at once; otherwise the
     * sheet opens later from onRequestPermissionsResult once the grant arrives.
     */
    fun checkPermission() {
        if (haveStoragePermission()) {
            showShareActionSheet()
        } else {
            requestPermission()
        }
    }

    /**
     * Renders the scroll content plus a footer strip into one bitmap for sharing. Example at
     * density 2: footerHeight 140 px, paddingLeft 24, padding 20 and logoSize 100. The footer band
     * spans height to height+140. The logo sits at x 24..124 and the QR code at x
     * width-124..width-20, both at y height+20..height+120. The title starts at x 148.
     */
    private fun createBitmap(): Bitmap {
        val scrollView = this.dataBinding.scrollView
        val scrollContent = this.dataBinding.scrollContent
        val width = scrollContent.measuredWidth
        val height = scrollContent.measuredHeight

        // Extra strip below the content for the logo, QR code and title
        val footerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, resources.displayMetrics).toInt()

        // The extra footerHeight rows below the content hold the footer band drawn after the
        // content.
        val shareCacheBitmap = Bitmap.createBitmap(width, height + footerHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shareCacheBitmap)
        // Fills the whole bitmap first, so any area the scroll view leaves transparent shows the
        // primary colour.
        canvas.drawColor(ContextCompat.getColor(this, R.color.colorPrimary))

        scrollView.draw(canvas)

        val paint = TextPaint()
        paint.color = android.graphics.Color.WHITE
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        val paddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        val logoSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics).toInt()

        paint.color = ContextCompat.getColor(this, R.color.navigationBarColor)
        // logoSize + 2*padding is 70 dp, the same as footerHeight, so the band covers the footer
        // exactly, apart from rounding of each toInt.
        canvas.drawRect(Rect(
            0,
            height,
            width,
            height + logoSize + 2*padding
        ), paint)

        val logo = ContextCompat.getDrawable(this, R.mipmap.ic_launcher)
        logo?.setBounds(
            paddingLeft,
            height + padding,
            paddingLeft + logoSize,
            height + padding + logoSize
        )
        logo?.draw(canvas)

        val qrDrawable = ContextCompat.getDrawable(this, R.drawable.home_qc)
        qrDrawable?.setBounds(
            width - logoSize - paddingLeft,
            height + 1 * padding,
            width - padding,
            height + logoSize + padding
        )
        qrDrawable?.draw(canvas)

        val cTitle = resources.getString(R.string.score_tv)
        paint.measureText(cTitle)

        // The text size is set before getTextBounds, so the measured height matches the drawn
        // text.
        paint.color = android.graphics.Color.WHITE
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
        val bounds = Rect()
        paint.getTextBounds(cTitle, 0, cTitle.length, bounds)
        // Centres the text's bounds height vertically in the footer. With footer 140 and text
        // height 30, the baseline is at height + (140 - 55) = height + 85.
        canvas.drawText(cTitle,(paddingLeft*2 + logoSize).toFloat(),height + ((footerHeight - (footerHeight - (bounds.bottom - bounds.top))/2).toFloat()),paint)

        return shareCacheBitmap

    }

    /**
     * Shows the loading dialog, then observes the server delete result for the lifetime of this
     * activity.
     */
    internal fun deleteWorkout() {
        loading.show(supportFragmentManager, "loading_dialog")

        // Only a response body with code 200 removes the local record, closes the screen and
        // broadcasts the id. Any other response keeps the screen open and shows a toast.
        val data = models.deleteHistoryFromServer(this.history._id)
        data.observe(this) {
            if (it.data != null) {
                val newData = it.data
                if (newData != null) {
                    loading.dismissAllowingStateLoss()
                    if (newData.code == 200) {
                        models.deleteFromLocal(history._id)
                        // Other screens listening on HISTORY_DELETED receive the removed record's
                        // id.
                        LiveEventBus.get<String>(HISTORY_DELETED).post(history._id)
                        finish()
                    } else {
                        toastUtils.showToast("Oops!DELETE FAILED!")
                    }
                }
            } else {
                toastUtils.showToast("Oops!DELETE FAILED!")
                loading.dismissAllowingStateLoss()
            }

        }
    }

    /**
     * Opens the system app-details settings page for this package. It is used when the user has
     * denied permission and no rationale should be shown.
     */
    private fun goToSettings() {
        val intent = Intent(
            "android.settings.APPLICATION_DETAILS_SETTINGS",
            Uri.parse("package:$packageName")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private var shareUri: Uri? = null

    /**
     * On API 33 and above, image access is READ_MEDIA_IMAGES. Below that it is
     * READ_EXTERNAL_STORAGE.
     */
    private fun haveStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Requests the same permission haveStoragePermission checks, adding WRITE_EXTERNAL_STORAGE
     * before API 33. The result comes back to onRequestPermissionsResult under
     * READ_EXTERNAL_STORAGE_REQUEST.
     */
    private fun requestPermission() {
        if (!haveStoragePermission()) {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            ActivityCompat.requestPermissions(
                this,
                if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES) else permissions,
                READ_EXTERNAL_STORAGE_REQUEST
            )
        }
    }

    /**
     * A null event leaves the title bar and avatar untouched.
     */
    private fun initNav(event: WorkoutHistory?) {
        if (null != event) {
            dataBinding.info = event

            val user = YYAppContext.userInfo.value
            if (null != user) {
                // The avatar is loaded only if user info is already present; the placeholder shows
                // while it loads.
                Glide.with(this).load(user.avatar)
                    .placeholder(R.drawable.ico_default_avatar_1)
                    .apply(RequestOptions().circleCrop())
                    .into(dataBinding.imgAvatar)
            }
            // Pushes the new info into the views now rather than on the next frame.
            dataBinding.executePendingBindings()

            dataBinding.title.backTv.visibility = View.VISIBLE
            dataBinding.title.backTv.setOnClickListener { v: View? -> finish() }

            dataBinding.title.rightIv.visibility = View.VISIBLE
            dataBinding.title.rightIv.setImageResource(R.drawable.baseline_share_grey_50_24dp)
            dataBinding.title.rightIv.contentDescription = getString(R.string.Share)

            // The share icon goes through hwShitReq to checkPermission, which decides between
            // opening the sheet and requesting permission.
            dataBinding.title.rightIv.setOnClickListener { v: View? ->
                hwShitReq("请求相册权限，YaoYao 将使用您的相册存储分享图片") {
                    checkPermission()
                }
            }

            dataBinding.title.titleTv.text = getString(R.string.score_tv)

        }
    }


    /**
     * Both branches invoke finishCallback, so the caller's callback runs whether or not permission
     * is held.
     */
    public fun hwShitReq(tipMsg: String, finishCallback: () -> Unit) {
        if (haveStoragePermission()) {
            finishCallback.invoke()
        } else {
            finishCallback.invoke()
        }
    }

    /**
     * Builds a new four-item list on every read. The items are stamped now, +1, +2 and +3 minutes,
     * with the values 60, 48, 30 and 42, each paired with 100.
     */
    val previewHIITJumpsData: List<YYSeg> get() {
        val arr = mutableListOf<YYSeg>()
        arr.add(
            YYSeg(
                Date(),
                60,
                100
            )
        )
        val now1: Date = Date().plus(1.toMinute())
        arr.add(
            YYSeg(
                now1,
                48,
                100
            )
        )
        val now2: Date = Date().plus(2.toMinute())
        arr.add(
            YYSeg(
                now2,
            30,
            100
            )
        )
        val now3: Date = Date().plus(3.toMinute())
        arr.add(
            YYSeg(
                now3, 42, 100
            )
        )
        return arr
    }

    /**
     * Builds the heart-rate zone card from history.hearts and the user's age. Calling it again
     * replaces the previous composition. The composition is disposed when the view tree's
     * lifecycle is destroyed.
     */
    fun initHeartZoneView(history: WorkoutHistory) {
        val heartZoneView = this.dataBinding.heartZoneView
        heartZoneView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        val age = YYAppContext.getAge()
        val heartRateModel = HeartZoneCaculator(age)
        // The zone calculator takes the per-sample heart rates as doubles. Its proportion results
        // feed the bar row at the bottom of the card.
        heartRateModel.setHeartRates(history.hearts.map {
            it.toDouble()
        })
        heartZoneView.setContent {
            Column(
                modifier = Modifier
                    .background(color = MainColor, shape = RoundedCornerShape(16.dp))
                    .padding(16.dp)
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 10.dp),
                    text = stringResource(
                        id = R.string.HeartRateZoneTitle
                    ),
                    color = BOTAccent400,
                    fontWeight = FontWeight.Bold,
                    fontSize = 26.sp,
                    style = YYTypography.h2
                )

                Text(
                    modifier = Modifier
                        .padding(2.dp)
                        .align(Alignment.CenterHorizontally),
                    text = "${history.start_date.format("yyyy/MM/dd")}-${history.end_date.format("yyyy/MM/dd")}",
                    color = BOTAccent400,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    style = YYTypography.subtitle1
                )

                Text(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .align(Alignment.CenterHorizontally),
                    text = "${history.hearts.average().toInt()}",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 96.sp,
                    style = YYTypography.h2
                )

                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = "Exercise Intensity",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    style = YYTypography.subtitle1
                )
                ProportionalWidgetRow2(
                    proportionResult = heartRateModel.getProportionsWithPercentages(),
                    proportionHighLightResult = heartRateModel.getProportionHighLightWithPercentages(),
                    colors = listOf(Color(0xFFA9E5FE), Color(0xFF28D8FF), Color(0XFFFFFFFF), Color(0xFFA8FF8D), Color(0xFFB289FF))
                )


            }

        }
        // Tapping the card opens the birth-date setting, the source of the age used for the zones.
        heartZoneView.setOnClickListener {
            val intent = Intent(
                this,
                YYSettingBirthActivity::class.java
            )
            startActivity(intent)
        }
    }

    /**
     * Order matters. The binding is created before any view access, and the record is decoded
     * before initNav, the view model and the listeners use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = SharedPreference(this)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_activity_history_detail)
        // Placeholder info and user so the binding has values; initNav then replaces info with the
        // decoded record.
        dataBinding.info = WorkoutHistory()
        dataBinding.user = YYAppContext.userInfo.value

        // The "data" extra is required. A missing extra throws here, and bad JSON throws in
        // decodeFromString.
        val json = intent.getStringExtra("data")!!
        history = Json.decodeFromString(json)

        initNav(this.history)

        // The view model's history must be set before the binding receives the view model.
        models.history.value = history
        dataBinding.setViewModel(models)

        // The segments area is shown only when the record has segments; otherwise the view is
        // removed from layout with GONE.
        if (history.segs.count() > 0) {
            val segsView = this.dataBinding.composeView
            segsView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            segsView.setContent {
                SegmentsView(history.segs, history.mode == 4)
            }
        } else {
            this.dataBinding.composeView.visibility = View.GONE
        }

        this.dataBinding.llCombo.setOnClickListener {
            val intent = Intent(
                this,
                YYCombosDetailActivity::class.java
            )
            // Passes the record's combos as an IntArray under "combos".
            intent.putExtra("combos", this.history.combos.toIntArray())
            startActivity(intent)
        }

        // Opens a notes dialog prefilled with the current text, or empty when there is no extra
        // info yet.
        this.dataBinding.llExtra.setOnClickListener {
            val dialog = YYInputDialog(
                this.dataBinding.extraInfo?.text ?: "",
                object : YYInputDialog.Callback {
                    override fun sureInput(inputString: String) {
                        // Edits the bound HistoryExtraInfo in place when one exists, or creates
                        // one holding only the text. Either way the server update decides whether
                        // the binding keeps it.
                        var updateExtra = dataBinding.extraInfo
                        if (null != updateExtra) {
                            updateExtra.text = inputString
                        } else {
                            updateExtra = HistoryExtraInfo(inputString)
                        }
                        updateHistoryExtra(updateExtra)
                    }

                    // Cancelling leaves the notes unchanged.
                    override fun cancelInput() {

                    }
                })
            dialog.setHint(this.getString(R.string.Notes))
            dialog.show(supportFragmentManager, "input-----")
        }



        this.dataBinding.llRope.setOnClickListener {
            val intent = Intent(
                this,
                YYRopeInfoActivity::class.java
            )
            // Sends the current extra info as JSON, or a default HistoryExtraInfo when none has
            // loaded. The reply arrives in ropeInfoActivityResultLauncher.
            val info = dataBinding.extraInfo ?: HistoryExtraInfo()
            ropeInfoActivityResultLauncher.launch(info.toJsonString())
        }

        setupAskReview()

        // Re-runs on each change to the workout list. It keeps the workouts that ended before a
        // cutoff derived from this record's end date, sorted by start date, for the share summary.
        YYAppContext.totalWorkouts.observe(this) { allHistories ->
            val currentDateHistories = allHistories.filter {
                it.end_date < history.end_date.plus(Duration(13, 1))
            }.sortedBy { it.start_date }
            prepareShareModel(history, currentDateHistories)
        }

        // Counts the rep text up from 0 to this record's rep.
        startJumpNumAnimation(history.rep)

        initHeartZoneView(history)

        // Replaces the process-wide default uncaught-exception handler with one built from this
        // activity.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this));

        val healthConnectManager = YaoYaoApp.shared.healthConnectManager
        // Runs in lifecycleScope, so the sync is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            syncHealthConnect(healthConnectManager, this@YYHistoryDetailActivity)
        }
    }

    companion object {
        /**
         * HISTORY_DELETED is the LiveEventBus key used by deleteWorkout.
         * READ_EXTERNAL_STORAGE_REQUEST ties requestPermission to onRequestPermissionsResult.
         */
        const val REQUEST_ROPE_INFO_CODE = "100"
        const val HISTORY_DELETED = "HISTORY_DELETED"
        const val READ_EXTERNAL_STORAGE_REQUEST = 0x1045
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first grant result is checked. On API 33 and above that is
            // READ_MEDIA_IMAGES; below it, READ_EXTERNAL_STORAGE, the first entry requested.
            READ_EXTERNAL_STORAGE_REQUEST -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted. Continue the action or workflow in your
                    // app.
                    showShareActionSheet()
                } else {
                    // The platform returns false here after a "don't ask again" denial. In that
                    // case only the settings page can grant the permission, so the user is sent
                    // there.
                    val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(

                        this,
                        if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    if (!showRationale) {
                        this.goToSettings()
                    } else {
                        ToastUtils(applicationContext).showToast(
                            getString(R.string.yy_permission_fail)
                        )
                    }

                }
                return
            }
        }
    }

    /**
     * Skips the request when syncId is empty. A failed response or a null body leaves the current
     * extraInfo unchanged.
     */
    suspend fun loadHistoryExtra(syncId: String) {
        if (syncId.isEmpty()) {
            return
        }
        val res = models.getHistoryEtraInfo(syncId)
        if (res.isSuccessful) {
            res.body()?.also {
                dataBinding.extraInfo = it
            }
        }
    }

    /**
     * Reloads notes on every resume, including after the rope screen returns. Any exception is
     * shown as a toast instead of crashing.
     */
    override fun onResume() {
        super.onResume()
        uiScope.launch {
            try {
                val syncId = history.syncId
                loadHistoryExtra(syncId)
            } catch (e: Exception) {
                toastUtils.showToast(e.message ?: e.toString())
            }
        }
    }

    /**
     * Fills the shared share model from this record and the filtered list. If user info is
     * missing, nothing is updated.
     */
    fun prepareShareModel(history: WorkoutHistory, wkArr: List<WorkoutHistory>) {
        val user = YYAppContext.userInfo.value

        user?.also {
            shareModel.avatar = it.avatar
            shareModel.nickName = it.nick_name
            val wkArrByDate = wkArr.groupBy {
                it.start_date.format("yyyy-MM-dd")
            }
            shareModel.duration = history.dur
            shareModel.calorie = history.ca.toInt()
            shareModel.totalCount = history.rep
            shareModel.avgHR = history.avgHeart
            // Breaks equal combos minus one, clamped at 0: three combos give 2, none gives 0.
            shareModel.breaks =
                if (history.combos.size - 1 < 0) 0 else history.combos.size - 1
            shareModel.avgSpeed = history.avgBpm
            shareModel.maxSpeed = history.maxBpm
            shareModel.maxCombo = history.maxCombo
            shareModel.isDaySummary = false
            shareModel.hrDetailSamples = history.hearts
            shareModel.keepDays =
                KeepDaysCounter.countKeepDays(history.start_date, wkArr)
            // totalCountFromBegin sums rep over wkArr and totalDays counts distinct start-day
            // strings. For example, reps 100 and 200 on one day plus 50 on another give 350 and 2.
            shareModel.totalCountFromBegin = wkArr.map {
                it.rep
            }.sum()
            shareModel.totalDays = wkArrByDate.count()
            shareModel.date = history.start_date

        }
    }

    /**
     * The sheet order is workout share, day summary, WeRun (only when that app is installed) and
     * then delete, styled as destructive and always last.
     */
    fun showShareActionSheet() {
        val item1 = ActionItem(
            getString(R.string.Share) + " " + getString(R.string.WorkoutDetail)
        ) {
            println(">>> Current Workout")
            share()
        }.also {
            it.tag = 0
        }

        val item2 = ActionItem(
            "${getString(R.string.Share)} ${getString(R.string.DaySummary)}"
        ) {
            println(">>> Today Summary")
            shareTodaySummary()
        }

        val item3 = ActionItem(
            getString(R.string.WeRun)
        ) {
            println(">>> we run")
            shareToWeRun()
        }

        val item4 = ActionItem(
            getString(R.string.Delete),
            Style.DESTRUCTIVE
        ) {
            println(">>> delete")
            showDeleteWorkout()
        }

        val options = mutableListOf(item1, item2)
        if (YYWeChatUtils.isWeChatInstalled(this)) {
            options.add(item3)
        }
        options.add(item4)
        //选项需要是只读的
        val actionSheetBuilder = ActionSheet.Builder()
            .actions(options.toList())
            .isCancelable(true)
            .cancelText(getString(R.string.yy_cancel))
        actionSheetBuilder.show(this.supportFragmentManager)
    }

    /**
     * Asks only when not already rated, and not when a loaded workout list holds fewer than two
     * records. A null list does not stop it. The request is posted 500 ms later on the main
     * looper.
     */
    private fun setupAskReview() {
        val hasRate: Boolean = sharedPreference.readHasRate()
        if (hasRate) return
        val total = YYAppContext.totalWorkouts.value
        if (total != null && total.size < 2) {
            return
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed( { this.askForReview() }, 500);
    }

    /**
     * Names the file from the current time as yyyyMMdd_HHmmss.jpg, saves the rendered bitmap and
     * sends its Uri through a chooser as a JPEG stream.
     */
    private fun share() {
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss")
        val currentDateandTime: String = sdf.format(Calendar.getInstance().time)
        shareUri = FileUtils.savePic(this, this.createBitmap(), "$currentDateandTime.jpg")

        Analytics.trackEvent("ShareWorkoutSummary")

        val shareIntent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri)
        shareIntent.setType("image/jpg")
        startActivity(Intent.createChooser(shareIntent, getString(R.string.score_tv)))
    }

    private fun shareToWeRun() {
        // Only a workout that started on the current day can be sent; otherwise a long toast
        // explains the limit.
        if (history.start_date.isInSameDay(Date())) {
            YYWeChatUtils.shareToWeRun(this,history.rep,history.syncId)
            Analytics.trackEvent("ShareToWeRun")
        } else {
            val toast = Toast.makeText(
                this,
                this.getString(R.string.WeRunLimitDesc), Toast.LENGTH_LONG
            )
            toast.show()
        }
    }

    /**
     * Sends the share model as JSON under "data". Its contents depend on prepareShareModel having
     * already run.
     */
    private fun shareTodaySummary() {
        val intent = Intent(this, ShareViewActivity::class.java)
        intent.putExtra("data", shareModel.toJsonString())
        startActivity(intent)
    }

    /**
     * Confirm runs deleteWorkout before dismissing, so the loading dialog is already showing when
     * the alert closes.
     */
    private fun showDeleteWorkout() {
        val confirmDialog = YYAlertDialog()
        confirmDialog.message = this.getString(R.string.yy_confirm_delete)
        confirmDialog.leftBtn = this.getString(R.string.yy_cancel)
        confirmDialog.rightBtn = this.getString(R.string.yy_sure)
        confirmDialog.leftAction = (object : () -> Unit {
            override fun invoke() {
                confirmDialog.dismiss()
            }
        })
        confirmDialog.rightAction = (object : () -> Unit {
            override fun invoke() {
                deleteWorkout()

                confirmDialog.dismiss()
            }
        })
        confirmDialog.show(supportFragmentManager, "YYAlertDialog---")
    }

    /**
     * Runs over 800 ms from 0 to num. A num of 0 simply shows 0.
     */
    fun startJumpNumAnimation(num: Int) {
        val startValue = 0
        val endValue = num

        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.duration = 800 // Animation duration in milliseconds

        animator.addUpdateListener { animation ->
            // Update the text of the TextView with the animated value
            dataBinding.contentTv.text = animation.animatedValue.toString()
        }

        animator.start()
    }


    /**
     * Writes info to the server under this record's syncId and binds it only on a successful
     * response. A failed response or an exception shows a toast.
     */
    fun updateHistoryExtra(info: HistoryExtraInfo) {
        this.uiScope.launch {
            try {
                val res = models.updateHistoryEtraInfo(history.syncId, info)
                if (res.isSuccessful) {
                    dataBinding.extraInfo = info
                } else {
                    toastUtils.showToast("Update failed")
                }
            } catch (e: Exception) {
                toastUtils.showToast(e.message ?: e.toString())
            }
        }
    }

    /**
     * Replaces the view model's heart data with the bpm values and recomputes average and maximum.
     * For bpm 100, 120 and 140 the average is 120 and the maximum 140. An empty list gives average
     * NaN, which toInt turns into 0, and a maximum of 0. It does nothing if the view model has no
     * history.
     */
    fun updateHistoryInfoByHearts(arr: List<HeartRateData>) {
        val v = models.history.value ?: return
        v.hearts = arr.map {
            it.bpm
        }

        v.avgHeart = arr.map {
            it.bpm
        }.average().toInt()
        v.maxHeart = arr.map {
            it.bpm
        }.maxOrNull() ?: 0
        // Rebuilds the zone card from the updated record, then posts the record so the view
        // model's observers see it.
        initHeartZoneView(v)
        models.history.postValue(v)
        dataBinding.executePendingBindings()
    }

}
