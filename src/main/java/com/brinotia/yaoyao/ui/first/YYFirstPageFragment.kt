/*
 * Drives the app's home screen. It inflates a data-bound layout and fills it from
 * YYFirstPageViewModel LiveData: the summary, streak days, the animated jump total and three honor
 * lists. It also switches the mascot animation to match how recent the last workout is.
 * Pull-to-refresh reloads the user from YYRepository and starts the sync worker, while load-more
 * reloads workouts from the database and then the server honors. Other screens reach it through
 * LiveEventBus channels for live counting, payment results, contribution taps and deleted history.
 * onCreateView must run before anything that touches dataBinding or sharePrefence.
 */
package com.brinotia.yaoyao.ui.first

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.android.gms.wearable.Wearable
import com.google.android.material.snackbar.Snackbar
import com.brinotia.share.database.YYUserInfoDao
import com.brinotia.share.ext.minus
import com.brinotia.share.ext.startOfDay
import com.brinotia.share.ext.toDate
import com.brinotia.share.ext.toDay
import com.brinotia.share.model.LiveCountData
import com.brinotia.share.model.LiveOp
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.IncRunCount
import com.brinotia.share.utils.readHasShowLiveCountTip
import com.brinotia.share.utils.readHasSynchronized
import com.brinotia.share.utils.readRunCount
import com.brinotia.share.utils.saveHasShowLiveCountTip
import com.brinotia.share.vo.Status
import com.brinotia.yaoyao.BuyActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.base.YYBaseFragment
import com.brinotia.yaoyao.databinding.YYDataBindingComponent
import com.brinotia.yaoyao.databinding.YyFragmentFirstpageLowBinding
import com.brinotia.yaoyao.di.Injectable
import com.brinotia.yaoyao.repository.YYRepository
import com.brinotia.yaoyao.service.LocalHistorySyncWorker
import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity
import com.brinotia.yaoyao.ui.compose.recap.YYearRecapActivity
import com.brinotia.yaoyao.ui.history.YYHistoryDetailActivity
import com.brinotia.yaoyao.ui.honor.YYHonorDetailActivity
import com.brinotia.yaoyao.ui.liverec.LiveRecActivity
import com.brinotia.yaoyao.ui.setting.YYSettingFragment
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.views.component.YYContributionView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.microsoft.appcenter.analytics.Analytics
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Registered with the process lifecycle in onViewCreated and removed from it in onDestroyView, in
 * addition to its normal fragment lifecycle.
 */
class YYFirstPageFragment: YYBaseFragment(), Injectable, LifecycleObserver {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var dataBinding: YyFragmentFirstpageLowBinding

    /**
     * Created in onCreateView from the fragment's context, so tryShowWelcome, showWelcome and
     * showLiveCountTip depend on the view having been created.
     */
    private lateinit var sharePrefence: SharedPreference

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the last welcome sheet shown, so a successful scan result can dismiss it; null until
     * showWelcome first runs.
     */
    private var welcomSheet: WelcomeFragment2? = null
    /**
     * Main-dispatcher scope that is bound to no lifecycle. onDestroyView cancels its children but
     * keeps the scope, so it can still be used when the view is recreated.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    /**
     * Built lazily on first access with the injected factory, so viewModelFactory must be injected
     * before models is read.
     */
    internal val models: YYFirstPageViewModel by viewModels { viewModelFactory }
    internal val TAG = "YYFirstPageFragment"

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var userInfoDao: YYUserInfoDao

    @Inject
    lateinit var repository: YYRepository

    /**
     * Listens for encoded LiveCountData strings on the LIVE_RESULT channel while the fragment
     * lifecycle is active; a payload that decodes to null is dropped.
     */
    private fun observeLiveCount() {
        LiveEventBus.get(LiveCountActivity.LIVE_RESULT, String::class.java)
            .observe(this, {
                val r = LiveCountData.decodeFromString(it)
                if (r != null) {
                    if (r.op == LiveOp.START) {
                        YaoYaoApp.shared.tryStartMediaService()
                    }
                    if (r.op == LiveOp.STOP) {
                        YaoYaoApp.shared.stopMediaService()
                    }
                    if (r.op == LiveOp.SYNC) {
                        println(">>> rcv sync")
                        YYAppContext.runSyncWorker(YaoYaoApp.ctx)
                    }
                    // Opens the live-count screen only for LIVE_COUNT and only when neither it nor
                    // LiveRecActivity is showing. isShowing is set right after startActivity so
                    // that a repeated event does not launch a second copy.
                    if (!LiveRecActivity.isShowing && !LiveCountActivity.isShowing) {
                        println(">>> start LiveCountActivity")
                        if (r.op == LiveOp.LIVE_COUNT) {
                            startActivity(Intent(this@YYFirstPageFragment.context, LiveCountActivity::class.java))
                            LiveCountActivity.isShowing = true
                        }
                    }
                }
            })
    }

    /**
     * Shows the syncing toast when the cached user's stats report any experience, workouts or
     * jumps while the view model's total is exactly 0. For example, jump_count 120 with totalJumps
     * 0 shows the toast, and a null totalJumps shows nothing.
     */
    fun checkIsSyncing() {
        val userInfo = YYAppContext.userInfo.value
        val stats = userInfo?.stats
        if (stats != null) {
            if (stats.exp > 0 || stats.workout_count > 0 || stats.jump_count > 0) {
                val count = models.totalJumps.value
                if (count != null && count == 0) {
                    val message = getString(R.string.SYNCING_DATA)
                    toastUtils.showToast(message, 5)
                }
            }
        }
    }

    /**
     * Sends the device token to the server only when it differs from the cached user's dev_token.
     * The cached user object is changed in place, getting the token and platform 0, before upUser
     * is called, and UpdateFcmTokenCallback handles the response.
     */
    fun checkUpdateFcmToken() {
        val context = YYAppContext
        val token = context.token
        if (token != null) {
            val user = context.userInfo.value
            if (user != null && user.dev_token != token) {
                user.dev_token = token
                user.platform = 0
                println(">>> update token execute")
                repository
                    .upUser(user)
                    .observe(this, FunctionObserver(UpdateFcmTokenCallback(token)))
            }
        }
    }

    /**
     * A missing SCAN_QRCODE_RESULT extra becomes an empty string and falls through to the
     * invalid-code toast.
     */
    fun handleScanResult(data: Intent?) {
        val qrCode = data?.getStringExtra("SCAN_QRCODE_RESULT") ?: ""
        if (qrCode.contains("qrcode") && qrCode.contains("/")) {
            // Takes the segment after the first slash; for example, "qrcode/T1" yields the token
            // "T1".
            val token = qrCode.split("/")[1]
            val userInfo = YYAppContext.userInfo.value
            // With no cached user, nothing is sent and no toast is shown.
            if (userInfo != null) {
                val uid = userInfo.userid
                val data = models.updateQRCodeToken(token, uid)
                data.observe(this, Observer {
                    // Any status other than SUCCESS shows the failure toast. Success also records
                    // a BindSuccess analytics event keyed by userid.
                    if (it.status == Status.SUCCESS) {
                        val message = getString(R.string.yy_bind_success)
                        toastUtils.showToast(message)
                        val props = hashMapOf<String, String>()
                        props["userid"] = uid
                        Analytics.trackEvent("BindSuccess", props)
                    } else {
                        val message = getString(R.string.yy_bind_fail)
                        toastUtils.showToast(message)
                    }
                })
            }
        } else {
            toastUtils.showToast(getString(R.string.InvalidQRCode))
        }
    }

    /**
     * Calls finishCallback at once on the calling thread; tipMsg is not read here.
     */
    fun hwShitReq(tipMsg: String, finishCallback: () -> Unit) {
        finishCallback()
    }

    /**
     * Watches the unique work named LocalHistorySyncWorker.WORK_NAME for the life of the view. It
     * reloads workouts from the database each time the first WorkInfo reports SUCCEEDED.
     */
    fun observeSyncWorker() {
        val context = requireContext().applicationContext
        val workerLiveData = WorkManager.getInstance(this.requireContext().applicationContext)
            .getWorkInfosForUniqueWorkLiveData(LocalHistorySyncWorker.Companion.WORK_NAME)
        workerLiveData.observe(viewLifecycleOwner) { workStatus ->
            if (workStatus != null && workStatus.size > 0) {
                val currentWorkStatus: WorkInfo = workStatus[0]
                if (currentWorkStatus.state == WorkInfo.State.SUCCEEDED) {
                    uiScope.launch { loadWorkoutsFromDb(context) }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK of the scan is handled, and the welcome sheet is dismissed after the bind
        // request starts.
        if (requestCode == YYSettingFragment.REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            handleScanResult(data)
            welcomSheet?.dismiss();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Creates the preferences wrapper here rather than in onCreate, so it exists whenever the view
     * does.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sharePrefence = SharedPreference(requireContext())
        val databinding = DataBindingUtil.inflate<YyFragmentFirstpageLowBinding> (inflater, R.layout.yy_fragment_firstpage_low, container, false)
        dataBinding = databinding
        return dataBinding.root
    }

    /**
     * Undoes the process-lifecycle registration made in onViewCreated and cancels pending uiScope
     * jobs, so no database reload touches the binding after the view is gone.
     */
    override fun onDestroyView() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        uiScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Runs on both hide and show: it resends user info to the paired wearable and rechecks the
     * syncing toast.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        sendUserInfoToPairDevice()
        checkIsSyncing()
    }

    /**
     * Every resume rechecks the push token and the syncing state, then decides whether to show the
     * annual recap tip.
     */
    override fun onResume() {
        super.onResume()
        println(">> YYFirstPageFragment onResume")
        checkUpdateFcmToken()
        checkIsSyncing()

        // Reads the stored user synchronously only to log its id; the result is not used further.
        val user = userInfoDao.getUserInfo()
        if (user != null) {
            println(">>> load user from db userid:${user.userid}")
        }
        val userInfo = YYAppContext.userInfo.value
        // The recap tip needs a registration time before a fixed cutoff day. A null reg_time makes
        // the comparison null, which is not -1, so no tip appears.
        if (userInfo != null && userInfo.reg_time?.compareTo("2026-01-01".toDate("yyyy-MM-dd").startOfDay) == -1) {
            val target = "2026-01-10".toDate("yyyy-MM-dd").startOfDay
            val begin = "2025-12-01".toDate("yyyy-MM-dd").startOfDay
            // Both bounds are exclusive: the current time must be after the window's start and
            // before the start of its end day.
            if (Date().compareTo(begin) > 0 && Date().compareTo(target) == -1) {
                showAnnualTip()
            }
        }
    }

    /**
     * setupNav and the starting mascot animation come first; later keepDays emissions replace that
     * background.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupNav()
        val background = dataBinding.iconAnimation.background as AnimationDrawable
        background.start()

        // Each summary emission rebinds the view model, flushes bindings at once and ends any
        // running refresh before redrawing the summary view.
        models.summaryList.observe(viewLifecycleOwner, {
            dataBinding.viewModel = models
            dataBinding.executePendingBindings()
            dataBinding.smartRefreshLayout.finishRefresh()
            println(">>> summaryView need refresh");
            YYFirstDataBinding.summary(dataBinding.summaryView, it)
        })

        // Picks the mascot from the most recent workout's start date, checking the oldest
        // threshold first. For example, a last workout 10 days ago is older than 7 days but not
        // 30, so the crying animation plays. With no workouts, the current image stays.
        models.keepDays.observe(viewLifecycleOwner, {
            val workouts = YYAppContext.totalWorkouts.value
            if (workouts != null && workouts.size > 0) {
                val sortedWorkouts = workouts.sortedBy { it.start_date }
                val lastWorkout = sortedWorkouts.last()
                val lastDate = lastWorkout.start_date
                println(">>>> lastDate :$lastDate,keepDays:$it")
                if (lastDate.compareTo(Date().minus(30.toDay())) < 0) {
                    // The dead drawable is set without starting an animation.
                    dataBinding.iconAnimation.setBackground(resources.getDrawable(R.drawable.dead))
                } else if (lastDate.compareTo(Date().minus(7.toDay())) < 0) {
                    dataBinding.iconAnimation.setBackground(resources.getDrawable(R.drawable.yy_jump_animation_cry))
                    val background = dataBinding.iconAnimation.background as AnimationDrawable
                    background.start()
                } else if (it!! >= 2) {
                    dataBinding.iconAnimation.setBackground(resources.getDrawable(R.drawable.yy_jump_animation_strike))
                    val background = dataBinding.iconAnimation.background as AnimationDrawable
                    background.start()
                } else {
                    dataBinding.iconAnimation.setBackground(resources.getDrawable(R.drawable.yy_jump_animation))
                    val background = dataBinding.iconAnimation.background as AnimationDrawable
                    background.start()
                }
            }

        })

        // Each change in the workout count restarts the view model's jump-number animation, whose
        // values arrive through animatedTotalJumps below.
        models.totalWorkoutsCount.observe(viewLifecycleOwner, {
            models.startJumpNumAnimation()
        })

        dataBinding.iconAnimation.contentDescription = "Logo"
        dataBinding.iconAnimation.setOnClickListener {
            showLiveCountTip()
        }

        models.animatedTotalJumps.observe(viewLifecycleOwner, { value ->
            dataBinding.countTv.setText(value.toString())
        })

        observeLiveCount()
        lifecycle.addObserver(AppLifecycleObserver())
        // A pull reloads the user, which ends the refresh when the request answers. It also
        // enqueues the sync worker, whose success reloads workouts through observeSyncWorker.
        dataBinding.smartRefreshLayout.setOnRefreshListener {
            reloadUserInfo()
            YYAppContext.runSyncWorker(requireContext().applicationContext)
        }
        dataBinding.smartRefreshLayout.setOnLoadMoreListener {
            println(">>> REFRESH Server HONORS")
            uiScope.launch {
                models.loadAllWorkoutsFromDB(requireContext())
                // Runs in the same coroutine after loading, so the load-more indicator stays until
                // the server honors return.
                loadServerHonorsAndFinish()
            }
        }
        // Starts a refresh at startup, so the user reload and sync begin without a pull.
        dataBinding.smartRefreshLayout.autoRefresh()
        dataBinding.llLvl.setOnClickListener {
            startActivity(Intent(context, LevelDescActivity::class.java))
        }
        dataBinding.summaryView.setClickable(true)
        dataBinding.summaryView.setOnClickListener {
            println(">>> summaryView clicked")
        }
        setupHonorList()
        setupAchHonorList()
        setupSvrHonorList()
        observeSyncWorker()
        // Loads workouts from the database right away rather than waiting for the sync worker.
        uiScope.launch { models.loadAllWorkoutsFromDB(requireContext()) }
        // Paired with the removal in onDestroyView.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this);
        configPurchase()
        reloadUserInfo()
        // Observed with the fragment's own lifecycle, not the view's. A true payment result
        // reloads the user after a delay on lifecycleScope; false is ignored.
        LiveEventBus
            .get(BuyActivity.WECHAT_PAY_RESULT_KEY, Boolean::class.java)
            .observe(this) {
                println(">>> WECHAT_PAY_RESULT_KEY changed:${it} reloadUserInfo")
                if (it) {
                    lifecycleScope.launch { reloadUserInfoAfterDelay() }
                }
            }

        // Any tap on the contribution view opens the month view; the tapped date is only logged.
        LiveEventBus
            .get(YYContributionView.TAP_EVT, Date::class.java)
            .observe(this) { d ->

                println(">>> YYContributionView TAP:${d} ")
                lifecycleScope.launch { openMonthView() }
            }


        // Deleting a history entry on another screen reloads history from the database on uiScope.
        LiveEventBus
            .get(YYHistoryDetailActivity.HISTORY_DELETED, String::class.java)
            .observe(this) {
                uiScope.launch { reloadHistoryFromDb() }
            }


        // Decides on the welcome sheet, the live-count tip and the notification permission
        // request, and may increment the run count.
        tryShowWelcome()

        registerHWWearClient()
        YaoYaoApp.shared.tryStartMediaService()
    }

    fun registerHWWearClient() {
    }

    /**
     * Does nothing without a cached user. Otherwise every emission of the user request ends the
     * refresh, but only emissions that carry data update the shared user LiveData through
     * postValue.
     */
    fun reloadUserInfo() {
        val userInfo = YYAppContext.userInfo.value
        if (userInfo != null) {
            repository.getUser(userInfo.userid).observe(viewLifecycleOwner, {
                if (it.data != null) {
                    YYAppContext.userInfo.postValue(it.data)
                }
                dataBinding.smartRefreshLayout.finishRefresh()
            })
        }
    }

    /**
     * This list and the best-honor list both observe models.honors, each through its own callback
     * and adapter. A tap opens YYHonorDetailActivity with the honor as a JSON string in the "data"
     * extra.
     */
    fun setupAchHonorList() {
        val honorLst = dataBinding.recyclerAchievementHonor
        val db = YYDataBindingComponent(Glide.with(this))
        val adapter = YYHonorAdapter(db, {
            println(">>> honor tapped:${it.name}")
            val intent = Intent(context, YYHonorDetailActivity::class.java);intent.putExtra("data", it.toJsonString())
            startActivity(intent)
        })
        models.honors.observe(viewLifecycleOwner, FunctionObserver(AchHonorListCallback(adapter)))
        honorLst.adapter = adapter
    }

    fun setupHonorList() {
        val honorLst = dataBinding.recyclerBestHonor
        val db = YYDataBindingComponent(Glide.with(this))
        val adapter = YYHonorAdapter(db, {
            println(">>> honor tapped:${it.name}")
            val intent = Intent(context, YYHonorDetailActivity::class.java);intent.putExtra("data", it.toJsonString())
            startActivity(intent)
        })
        // The adapter is passed to the callback wrapped in a Ref.ObjectRef holder.
        models.honors.observe(viewLifecycleOwner, FunctionObserver(YYFirstPageFragmentSetupHonorList1(Ref.ObjectRef<YYHonorAdapter>().apply { element = adapter })))
        honorLst.adapter = adapter
    }

    fun setupSvrHonorList() {
        val honorLst = dataBinding.recyclerSvrHonor
        val db = YYDataBindingComponent(Glide.with(this))
        val adapter = YYHonorAdapter(db, {
            println(">>> honor tapped:${it.name}")
            val intent = Intent(context, YYHonorDetailActivity::class.java);intent.putExtra("data", it.toJsonString())
            startActivity(intent)
        })
        // Unlike the other two lists, this one is fed from svrHonors.
        models.svrHonors.observe(viewLifecycleOwner, FunctionObserver(YYFirstPageFragmentSetupSvrHonorList1(Ref.ObjectRef<YYHonorAdapter>().apply { element = adapter })))
        honorLst.adapter = adapter
    }


    fun showLiveCountTip() {
        val msg = getString(R.string.LIVE_COUNT_DESC)
        // The bar stays until OK is tapped, and only that tap records the tip as shown, so it
        // shows again on the next start if ignored.
        val snakeBar =  Snackbar.make(requireView(), msg, Snackbar.LENGTH_INDEFINITE)
            .setAction("OK", View.OnClickListener {
                sharePrefence.saveHasShowLiveCountTip(true)
            })
        val snackbarText =
            snakeBar.view.findViewById(R.id.snackbar_text) as TextView
        // Allows up to four lines so the long description is not cut short.
        snackbarText.maxLines = 4
        snakeBar.show()
    }


    /**
     * Shows the welcome sheet even when binding was already done; in that case a toast tells the
     * user first.
     */
    fun showWelcome() {
        if (sharePrefence.readHasSynchronized()) {
            toastUtils.showToast(getString(R.string.already_bind_success))
        }
        // The bind button goes through hwShitReq, which runs the
        // YYFirstPageFragmentShowWelcomeOnBtnBindClick callback at once.
        welcomSheet = WelcomeFragment2().apply {
            setOnBindClickListener(object: WelcomeFragment2.BindBtnClickListener{
                override fun onBtnBindClick() {
                    // request CAMERA permission
                    hwShitReq("请求相机权限，YaoYao 将使用您相机扫描绑定设备。", YYFirstPageFragmentShowWelcomeOnBtnBindClick(this@YYFirstPageFragment))
                }
            })
        }
        // Uses the child fragment manager, so the sheet belongs to this fragment.
        welcomSheet?.show(childFragmentManager, "YAOYAO")
    }


    /**
     * Needs a cached user. The Wearable data client is passed to sendUserInfoToWearable inside a
     * lifecycleScope coroutine.
     */
    private fun sendUserInfoToPairDevice() {
        val user = YYAppContext.userInfo.value
        if (user != null) {
            val dataClient = Wearable.getDataClient(requireContext())
            lifecycleScope.launch { sendUserInfoToWearable(dataClient, user) }
        }
    }

    /**
     * Only the branch for a user without a device type can show the welcome sheet.
     */
    fun tryShowWelcome() {
        val userInfo = YYAppContext.userInfo.value
        if (userInfo != null) {
            // A non-empty dev_type counts as a paired device, so only the live-count tip may show,
            // and only until its OK action has been tapped.
            if (!userInfo.device?.dev_type.isNullOrEmpty()) {
                println(">> no need show welcome")
                if (sharePrefence.readHasShowLiveCountTip() == false) {
                    showLiveCountTip()
                }
            } else if (sharePrefence.readRunCount() >= 1 && userInfo.device != null && !userInfo.device?.dev_type.isNullOrEmpty()) {
                // not need to show welcome
            } else {
                val workouts = YYAppContext.totalWorkouts.value;
                if (workouts != null && workouts.size > 0) {
                    // These early returns also skip the permission request and the run-count
                    // increment at the end.
                    return
                }
                if (sharePrefence.readHasSynchronized()) {
                    return
                }
                showWelcome()
            }
        }
        // show permission
        if (sharePrefence.readRunCount() > 1) {
            YaoYaoApp.shared.notificationService.requestPermission(requireActivity())
        }
        // Incremented on every call that reaches here, including calls with no cached user.
        sharePrefence.IncRunCount()
    }

    /**
     * The right title icon calls showWelcome, so the welcome sheet can be reopened at any time.
     */
    private fun setupNav() {
        dataBinding.title.titleTv.setText(getString(R.string.app_name))
        dataBinding.title.rightIv.setVisibility(View.VISIBLE)
        dataBinding.title.rightIv.setImageResource(R.drawable.watch)
        dataBinding.title.rightIv.setContentDescription(getString(R.string.setting_scan))
        dataBinding.title.rightIv.setOnClickListener {
            showWelcome()
        }
    }


    /**
     * The bar is indefinite but is dismissed by a main-looper callback after 5000 ms unless closed
     * earlier. Its action opens YYearRecapActivity.
     */
    private fun showAnnualTip() {
        val msg = "📆 ${getString(R.string.ANNUL_TITLE).replace("2023", "2025")} 🤸"
        val snackBar = Snackbar.make(requireView(), msg, Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.View)) {
                startActivity(Intent(context, YYearRecapActivity::class.java))
            }
        val snackbarText = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        snackbarText.maxLines = 4
        snackBar.show()
        Handler(Looper.getMainLooper()).postDelayed({
            snackBar.dismiss()
        }, 5000) // Duration in milliseconds (e.g., 5000ms = 5 seconds)
    }
}
