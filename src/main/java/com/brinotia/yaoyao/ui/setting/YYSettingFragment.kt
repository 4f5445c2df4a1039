/*
 * Drives the settings screen. It shows the signed-in user by binding YYAppContext.userInfo, and it
 * routes row taps to other activities, system settings or external pages. Turning fitness sync on
 * first saves the preference, then asks for the activity-recognition permission through the
 * launcher, then fitSignIn asks Google Sign-In for the fitness scopes, and the result comes back
 * in onActivityResult. Any refusal along that chain calls disableSyncAndDisableToggle. Logout
 * clears the per-user workout database, the user DAO and the app context, then opens the launch
 * screen and finishes the host. A successful account deletion elsewhere triggers the same logout
 * through the ACCOUNT_DELETE bus channel.
 */
package com.brinotia.yaoyao.ui.setting

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.material.snackbar.Snackbar
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.share.database.YYUserInfoDao
import com.brinotia.share.utils.SharedPreference
import com.brinotia.share.utils.readEnableSyncFit
import com.brinotia.share.utils.readNotificationPermissionTip
import com.brinotia.share.utils.readRunCount
import com.brinotia.share.utils.saveEnableSyncFit
import com.brinotia.share.utils.saveNotificationPermissionTip
import com.brinotia.share.vo.Status
import com.brinotia.yaoyao.BuyActivity
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YYLunchActivity
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.base.ProStatus
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.base.YYBaseFragment
import com.brinotia.yaoyao.databinding.YYDataBindingComponent
import com.brinotia.yaoyao.databinding.YyFragmentSettingBinding
import com.brinotia.yaoyao.di.Injectable
import com.brinotia.yaoyao.service.NotificationListener
import com.brinotia.yaoyao.ui.compose.friends.LvlView
import com.brinotia.yaoyao.ui.compose.level.LevelDescActivity
import com.brinotia.yaoyao.ui.scan.YYScanActivity
import com.brinotia.yaoyao.ui.user.YYUserActivity
import com.brinotia.yaoyao.utils.Misc
import com.brinotia.yaoyao.utils.getGoogleAccount
import com.brinotia.yaoyao.utils.isActivityRecognitionPermissionApproved
import com.brinotia.yaoyao.utils.isOAuthPermissionsApproved
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.views.component.YYAlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.microsoft.appcenter.analytics.Analytics
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


const val TAG = "YYSettingFragment"

class YYSettingFragment :
    YYBaseFragment(),
    Injectable,
    ContactsBottomSheetFragment.ItemClickListener {
    @Inject
    lateinit var mUserDao: YYUserInfoDao

    private lateinit var dataBinding: YyFragmentSettingBinding

    private lateinit var sharePrefence: SharedPreference

    /**
     * Default-dispatcher scope used by clearUserData to wipe the database off the main thread. It
     * is not bound to the fragment's lifecycle, so the wipe keeps running after the host activity
     * finishes.
     */
    val scope = CoroutineScope(Dispatchers.Default)

    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Must be set up in a property initializer, because registerForActivityResult may only be
     * called before the fragment reaches CREATED. The result map has one entry per requested
     * permission, and requestRuntimePermissions asks only for ACTIVITY_RECOGNITION.
     */
    private val activityRecPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isEmpty()) {
                // If request is cancelled, result arrays are empty.
                Log.i("YYSettingFragment", ">>> User interaction was cancelled.")
                disableSyncAndDisableToggle()
            } else if (permissions.all { it.value }) {
                Log.i("YYSettingFragment", ">>> All required permissions granted")
                println(">>> PERMISSION_GRANTED,next fitSignIn")
                // On a grant, the chain moves on to Google sign-in with the same request code that
                // enableRepeatedSync uses.
                fitSignIn(REQ_ENABLE_SYNC)
            } else {
                Log.w("YYSettingFragment", ">>>> Not all required permissions granted")
                // Permission request was denied.
                disableSyncAndDisableToggle()
                // The indefinite snackbar stays until the user acts. Its action opens this app's
                // system details page, where the permission can be granted by hand.
                Snackbar.make(requireView(), R.string.permission_denied_explanation, Snackbar.LENGTH_INDEFINITE).setAction(
                    "Setting",
                ) {
                    // Build intent that displays the App settings screen.
                    val intent = Intent()
                    intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", "com.brinotia.yaoyao", null)
                    intent.setData(uri)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }.show()
            }
        }

    /**
     * Builds a label such as "v2.3.1(45) Google Play" from versionName "2.3.1" and versionCode 45.
     * It returns an empty string when the fragment has no context or the package lookup throws
     * NameNotFoundException.
     */
    val version: String
        get() {
            try {
                context?.let { ctx ->
                    val pInfo: PackageInfo =
                        ctx.packageManager?.getPackageInfo(ctx.packageName, 0) ?: PackageInfo()
                    return "v" + pInfo.versionName + "(" + pInfo.versionCode + ") Google Play"
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return ""
        }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs lazily on first access of models, so models must not be read before
     * viewModelFactory has been injected.
     */
    private val models: YYSettingViewModel by viewModels {
        viewModelFactory
    }

    // 添加崩溃日志附件的方法
    private fun addCrashLogAttachment(emailIntent: Intent) {
        // Adds the cached crash log to an existing email intent only if the file exists and is
        // non-empty. Any failure, such as the path not being exposed by the provider, is only
        // logged, so the email can still go out without the attachment.
        try {
            val logDir = File(requireContext().cacheDir, "crash_logs")
            val crashLogFile = File(logDir, "yy_crash.log")

            if (crashLogFile.exists() && crashLogFile.length() > 0) {
                // The authority must match a FileProvider declared by the app, and the file must
                // sit under a path that provider exposes, or getUriForFile throws.
                val crashLogUri = FileProvider.getUriForFile(
                    requireContext(),
                    "com.brinotia.yaoyao.fileprovider",
                    crashLogFile,
                )

                emailIntent.putExtra(Intent.EXTRA_STREAM, crashLogUri)
                // The read grant lets the receiving mail app open the content URI.
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                Log.d("YYSettingFragment", "Crash log attached: ${crashLogFile.absolutePath}")

                val currentText =
                    emailIntent.getStringExtra(
                        Intent.EXTRA_TEXT,
                    ).orEmpty()

                // The replacement only applies if the current text contains the exact greeting "hi
                // YaoYao Team:". Otherwise the text stays as it is, but it is still passed through
                // Html.fromHtml.
                emailIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    Html.fromHtml(
                        currentText
                            .replace(
                                "hi YaoYao Team:",
                                "hi YaoYao Team:<br/><br/>📎 crash log attached<br/>",
                            ),
                    ),
                )
            } else {
                Log.d("YYSettingFragment", "No crash log file found or file is empty")
            }
        } catch (e: Exception) {
            Log.e("YYSettingFragment", "Failed to attach crash log", e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Both onViewCreated and onResume read sharePrefence and dataBinding, so both must be
        // initialised here before those callbacks run. The binding component built from this
        // fragment's Glide request manager is handed to the layout's binding adapters.
        sharePrefence = SharedPreference(requireContext())
        // Create the data binding manually
        dataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.yy_fragment_setting,
                container,
                false,
                YYDataBindingComponent(Glide.with(this)),
            )

        dataBinding.lvlComposeView.setContent {
            LvlView(models.lvl.value)
        }

        dataBinding.lvlComposeView.setOnClickListener {
            startActivity(Intent(context, LevelDescActivity::class.java))
        }

        return dataBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        dataBinding.nav.titleTv.text = getString(R.string.home_setting)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        // executePendingBindings applies a new user right away instead of waiting for the next
        // frame.
        YYAppContext.userInfo.observe(
            viewLifecycleOwner,
        ) { user ->
            dataBinding.userInfo = user
            dataBinding.executePendingBindings()
        }

        dataBinding.nameLl.setOnClickListener {
            startActivity(Intent(context, YYUserActivity::class.java))
        }
        dataBinding.ageLl.setOnClickListener {
            startActivity(Intent(context, YYSettingBirthActivity::class.java))
        }
        dataBinding.scanLl.setOnClickListener {
            // hwShitReq invokes the block at once, so the scanner opens straight away. Its result
            // returns to onActivityResult with REQUEST_SCAN.
            hwShitReq("请求相机权限，YaoYao 将使用您相机扫描绑定设备。") {
                val intent = Intent(context, YYScanActivity::class.java)
                startActivityForResult(intent, REQUEST_SCAN)
            }
        }
        dataBinding.backupLl.setOnClickListener {
            startActivity(Intent(context, YYSettingBackupActivity::class.java))
        }
        dataBinding.recapNotficationLl.setOnClickListener {
            startActivity(Intent(context, YYSettingNotificationActivity::class.java))
        }
        dataBinding.contactLl.setOnClickListener {
            val bottomSheetFragment = ContactsBottomSheetFragment()
            bottomSheetFragment.itemClickListener = this
            bottomSheetFragment.show(childFragmentManager, "YAOYAO")
        }
        dataBinding.notificationLl.setOnClickListener {
            // When listener access is already granted, only a toast is shown. Otherwise the dialog
            // leads the user to the system notification-listener settings.
            if (NotificationListener.isEnabled(requireContext())) {
                toastUtils.showToast(getString(R.string.Authorized))
            } else {
                showNotificationAuthDialog()
            }
        }
        dataBinding.tutorialLl.setOnClickListener {
            openWebUrl("https://mp.weixin.qq.com/mp/homepage?__biz=ACCOUNT_ID&hid=1&sn=PAGE_ID")
        }
        dataBinding.aboutPrivacy.setOnClickListener {
            openWebUrl(Misc.privacyUrl)
        }
        dataBinding.aboutLl.setOnClickListener {
            openWebUrl("https://www.app-site.example/about")
        }
        dataBinding.imgAvatar.setOnClickListener {
            startActivity(Intent(context, YYUserActivity::class.java))
        }

        // The Google Fit row is hidden, but setupSyncToggle still restores the toggle from
        // preferences and attaches its listener.
        dataBinding.googlefitLl.setVisibility(View.GONE)
        setupSyncToggle()

        // The Taobao and tutorial rows appear only when Misc.isCn() is true. Their click listeners
        // are attached either way, but a hidden row cannot be tapped.
        if (Misc.isCn()) {
            dataBinding.llTaobao.setVisibility(View.VISIBLE)
            dataBinding.tutorialParentLl.setVisibility(View.VISIBLE)
        } else {
            dataBinding.llTaobao.setVisibility(View.GONE)
            dataBinding.tutorialParentLl.setVisibility(View.GONE)
        }
        dataBinding.llTaobao.setOnClickListener {
            openTaobaoShop()
        }
        dataBinding.logoutTv.setOnClickListener {
            val dialog = YYAlertDialog()
            dialog.apply {
                message = this@YYSettingFragment.getString(R.string.yy_confirm_logout)
                leftBtn = this@YYSettingFragment.getString(R.string.yy_cancel)
                rightBtn = this@YYSettingFragment.getString(R.string.yy_sure)
                leftAction = {
                    dismissAllowingStateLoss()
                }
                // logout needs a context, so the check skips it when the fragment has already
                // detached by the time the user confirms.
                rightAction = {
                    dismissAllowingStateLoss()
                    this@YYSettingFragment.context?.let { logout() }
                }
            }
            dialog.show(childFragmentManager, "YYAlertDialog---")
        }
        dataBinding.verTv.text = version
        // Copies the current user id to the clipboard. Nothing happens when no user or user id is
        // present.
        dataBinding.verTv.setOnClickListener {
            YYAppContext.userInfo.value?.userid?.let {
                requireContext().copyToClipboard(it)
                toastUtils.showToast(getString(R.string.Copied))
            }
        }

        dataBinding.tellLl.setOnClickListener {
            val sendIntent =
                Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.score_tv))
                    putExtra(Intent.EXTRA_TEXT, "https://www.app-site.example/")
                    type = "text/plain"
                }

            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.score_tv))
            startActivity(shareIntent)
        }

        // Receives the event posted by YYSettingDelAccActivity after a successful deletion.
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        LiveEventBus.get(YYSettingDelAccActivity.ACCOUNT_DELETE, String::class.java).observe(viewLifecycleOwner) {
            this.lifecycleScope
            logout()
        }
    }

    fun openWebUrl(url: String) {
        // Any failure, including having no app that can handle the URL, is printed and swallowed,
        // so a tap never crashes the screen.
        try {
            val intent =
                Intent(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = Uri.parse(url)
                }
            startActivity(intent)
        } catch (e: Exception) {
            println(e)
        }
    }

    fun openTaobaoShop() {
        // Uses the shop app's deep link when that package is installed and falls back to the web
        // page otherwise.
        if (isPkgInstalled(YaoYaoApp.ctx, "com.taobao.taobao")) {
            val intent =
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse("taobao://store.example")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            startActivity(intent)
        } else {
            openWebUrl("https://store.example/")
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the Pro badge and its label refresh after returning from
        // BuyActivity. The label asks to upgrade unless proStatus is VALID.
        BuyActivity.isShowProOnSetting().let {
            println(">>> isShowProOnSetting: $it,proStatus:${YYAppContext.proStatus}")
            if (BuyActivity.isShowProOnSetting()) {
                dataBinding.nav.rightIv.visibility = View.VISIBLE
                dataBinding.nav.rightIv.setImageResource(R.drawable.ico_pro)
                if (YYAppContext.proStatus != ProStatus.VALID) {
                    dataBinding.nav.rightTxt.text = getString(R.string.UpgradeToPro)
                    dataBinding.nav.rightIv.contentDescription = getString(R.string.UpgradeToPro)
                } else {
                    dataBinding.nav.rightTxt.text = "Pro"
                    dataBinding.nav.rightIv.contentDescription = ""
                }

                dataBinding.nav.llRight.setOnClickListener {
                    startActivity(Intent(context, BuyActivity::class.java))
                }
            }
        }

        dataBinding.hwttsLl.visibility = View.GONE

        setupHealthConnToggle()

        // Rechecked on each resume, because listener access is granted in system settings outside
        // the app.
        if (NotificationListener.isEnabled(requireContext())) {
            dataBinding.remoteMusicControlTv.visibility = View.GONE
        } else {
            dataBinding.remoteMusicControlTv.visibility = View.VISIBLE
        }

        models.loadData()

        tryRequestNotficationPermission()
    }

    /**
     * Shows the notification-access dialog at most once, and only after enough runs. For example,
     * with a run count of 1 it returns early. With a count of 2, no tip saved and no access, the
     * dialog shows and the flag is saved true, so later resumes skip it whatever the user chose.
     */
    fun tryRequestNotficationPermission() {
        // 需要运行2次以上
        if (sharePrefence.readRunCount() < 2) {
            return
        }
        // 提醒过一次了
        if (sharePrefence.readNotificationPermissionTip()) {
            return
        }
        // 已经有权限就不提醒了
        if (NotificationListener.isEnabled(requireContext())) {
            return
        }

        showNotificationAuthDialog()
        sharePrefence.saveNotificationPermissionTip(true)
    }

    /**
     * Checks current app for Activity Recognition dynamic permission.  If not enabled asks user
     * for permission else if permision was previously denied, asks user again.  If permission for
     * Activity Recognition was previously approved then checks Google Sign in and connection.
     */
    private fun checkPermissionsAndRun(fitActionRequestCode: Int) {
        // With the permission already approved, the request step is skipped and the flow goes
        // straight to Google sign-in.
        if (isActivityRecognitionPermissionApproved(this.requireContext())) {
            fitSignIn(fitActionRequestCode)
        } else {
            requestRuntimePermissions(fitActionRequestCode)
        }
    }

    private fun performActionForRequestCode(requestCode: Int) {
        // Last step of the sync-enabling chain; it only logs that the chain finished.
        println(">>> performActionForRequestCode:$requestCode success!!!")
    }

    private fun disableRepeatedSync() {
        sharePrefence.saveEnableSyncFit(false)
    }

    /**
     * If the toggle was checked, unchecking it here fires its change listener, which saves false
     * again through disableRepeatedSync.
     */
    internal fun disableSyncAndDisableToggle() {
        disableRepeatedSync()
        dataBinding.syncToggle.isChecked = false
    }

    private fun enableRepeatedSync() {
        // The preference is saved as true before the permission and sign-in are confirmed. A
        // refusal later reverts it through disableSyncAndDisableToggle.
        sharePrefence.saveEnableSyncFit(true)
        checkPermissionsAndRun(REQ_ENABLE_SYNC)
    }

    private fun requestRuntimePermissions(requestCode: Int) {
        val permissions = arrayListOf<String>()
        // Only ACTIVITY_RECOGNITION is requested, and the result is handled by
        // activityRecPermissionLauncher's callback.
        permissions.add(Manifest.permission.ACTIVITY_RECOGNITION)
        activityRecPermissionLauncher.launch(permissions.toTypedArray())
    }

    override fun onItemClick(param: String) {
        // Keys come from ContactsBottomSheetFragment. A key outside the four handled here does
        // nothing.
        when (param) {
            "twitter" -> {
                openWebUrl("https://twitter.com/example_user")
                println(">> twitter")
            }

            "wechat" -> {
                requireContext().copyToClipboard("example_user")
                Toast.makeText(
                    requireContext(),
                    getString(R.string.Copied),
                    Toast.LENGTH_LONG,
                ).show()
            }

            "weibo" -> {
                openWebUrl("https://weibo.com/u/1234567890")
                println(">> webo")
            }

            "email" -> {
                sendEmailWithCrashLog()
            }
        }
    }

    private fun sendEmailWithCrashLog() {
        // The subject carries the version label. When a non-empty crash log exists, the user picks
        // text-only or with attachment; otherwise a text-only email starts at once.
        val subject = "YaoYao Android App Feedback $version"
        val userInfo = YYAppContext.userInfo.value
        val userId = userInfo?.userid
        val deviceType = YYAppContext.userInfo.value?.device?.dev_type
        val toEmail = arrayOf("hi@app-site.example")

        val logDir = File(requireContext().cacheDir, "crash_logs")
        val crashLogFile = File(logDir, "yy_crash.log")

        if (crashLogFile.exists() && crashLogFile.length() > 0) {
            val dialog = YYAlertDialog()
            dialog.apply {
                message = "Crash log detected. Would you like to send it as an attachment?"
                leftBtn = "Only Text"
                rightBtn = "Add Attachment"
                leftAction = {
                    dismissAllowingStateLoss()
                    sendSimpleEmail(subject, userId, deviceType, toEmail)
                }
                rightAction = {
                    dismissAllowingStateLoss()
                    sendEmailWithAttachment(subject, userId, deviceType, toEmail, crashLogFile)
                }
            }
            dialog.show(childFragmentManager, "YYAlertDialog---")
        } else {
            sendSimpleEmail(subject, userId, deviceType, toEmail)
        }
    }

    private fun sendSimpleEmail(
        subject: String,
        userId: String?,
        deviceType: String?,
        toEmail: Array<String>,
    ) {
        // Footer with the user id and device type. Kotlin string templates render a missing value
        // as "null".
        val text = "hi YaoYao Team:\n\n\n\n-------------------\nuserid:$userId $deviceType"
        val emailIntent =
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, toEmail)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, text)
            }

        try {
            startActivity(emailIntent)
        } catch (ex: ActivityNotFoundException) {
            toastUtils.showToast("Mail application not found.")
        }
    }

    private fun sendEmailWithAttachment(
        subject: String,
        userId: String?,
        deviceType: String?,
        toEmail: Array<String>,
        crashLogFile: File,
    ) {
        // HTML body with the same footer, passed through Html.fromHtml so mail apps receive styled
        // text.
        val html =
            "hi YaoYao Team:<br/><br/>📎 Crash log<br/><br/>" +
                "<hr/><p style='color:gray;font-szie:8px;font-style: italic'>userid:$userId $deviceType</p>"
        val emailIntent =
            Intent(Intent.ACTION_SEND).apply {
                // ACTION_SEND with type message/rfc822 targets apps that accept email messages
                // together with the EXTRA_STREAM attachment.
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, toEmail)
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, Html.fromHtml(html))

                val crashLogUri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.brinotia.yaoyao.fileprovider",
                        crashLogFile,
                    )
                putExtra(Intent.EXTRA_STREAM, crashLogUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

        try {
            startActivity(emailIntent)
        } catch (ex: ActivityNotFoundException) {
            // If no app accepts message/rfc822, the type changes to text/html and a chooser is
            // shown, with the subject as its title.
            emailIntent.type = "text/html"
            startActivity(Intent.createChooser(emailIntent, subject))
        }
    }

    fun showToast(
        msg: String,
        toastType: Int = Toast.LENGTH_SHORT,
    ) {
        // Logs the message, then shows it; the duration defaults to short.
        println(">>> toast:$msg")
        Toast.makeText(requireContext(), msg, toastType).show()
    }

    fun clearUserData() {
        // The context is captured up front, so the coroutine does not need the fragment to stay
        // attached. The database is chosen by user id and cleared on the Default dispatcher, so
        // the wipe may still be running when deleteUser and reset execute. When no user is
        // present, only the DAO delete and the context reset run.
        val context = requireContext()
        val user = YYAppContext.userInfo.value
        if (user != null) {
            scope.launch {
                val database = WorkoutHistoryDataBase.getInstance(context, user.userid)
                database.clearAllTables()
            }
        }
        mUserDao.deleteUser()
        YYAppContext.reset()
    }

    fun logout() {
        // Order matters: data is cleared first, then the launch screen starts and the host
        // finishes. Setting userInfo to null last notifies its observers, such as the binding
        // observer in onViewCreated.
        clearUserData()
        startActivityForResult(Intent(context, YYLunchActivity::class.java), REQUEST_USER)
        activity?.finish()
        YYAppContext.userInfo.value = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // A scan result is handled only on RESULT_OK. REQ_ENABLE_SYNC results come from
        // GoogleSignIn.requestPermissions in fitSignIn, and any outcome other than OK turns sync
        // off and reports both codes. A cancelled sign-in, for instance, formats the message with
        // 10 and 0.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            handleScanResult(data)
        } else if (requestCode == REQ_ENABLE_SYNC) {
            if (resultCode == Activity.RESULT_OK) {
                performActionForRequestCode(REQ_ENABLE_SYNC)
            } else {
                disableSyncAndDisableToggle()
                oAuthErrorMsg(requestCode, resultCode)
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun oAuthErrorMsg(
        requestCode: Int,
        resultCode: Int,
    ) {
        // The error string is formatted with the request code and the result code as its two
        // arguments.
        val message = resources.getString(R.string.fit_sign_in_error, requestCode, resultCode)

        Snackbar
            .make(
                requireView(),
                message,
                Snackbar.LENGTH_INDEFINITE,
            ).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        println(">>> onRequestPermissionsResult,requestCode : $requestCode")
        // Only the first grant result decides the outcome. An empty array, which comes from an
        // interrupted request, changes nothing.
        if (grantResults.isEmpty()) {
            // If user interaction was interrupted, the permission request is cancelled and you
            // receive empty arrays.
            Log.i("YYSettingFragment", ">>> User interaction was cancelled.")
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            println(">>> PERMISSION_GRANTED,next fitSignIn")
            fitSignIn(REQ_ENABLE_SYNC)
        } else {
            disableSyncAndDisableToggle()
            Snackbar.make(requireView(), R.string.permission_denied_explanation, Snackbar.LENGTH_INDEFINITE).setAction(
                "Setting",
            ) {
                // 跳转到应用详情页
                val intent = Intent()
                intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", "com.brinotia.yaoyao", null)
                intent.setData(uri)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }.show()
        }
    }

    fun handleScanResult(data: Intent?) {
        // Accepts only strings containing "qrcode" and takes the second "/"-separated segment as
        // the token. For example, "qrcode/abc123" yields "abc123", while a bare "qrcode" has no
        // second segment and shows the invalid-code toast.
        val qrcode = data?.getStringExtra("SCAN_QRCODE_RESULT").orEmpty()
        if (qrcode.contains("qrcode")) {
            val args = qrcode.split("/")
            val token = args.getOrNull(1)
            if (token == null) {
                toastUtils.showToast(getString(R.string.InvalidQRCode))
                return
            }
            // Binding is attempted only while a user is signed in; otherwise the scan result is
            // dropped silently. The LiveData is observed with the fragment itself as owner.
            YYAppContext.userInfo.value?.let { user ->
                val userid = user.userid
                models.updateQRCodeToken(token, userid).observe(this) {
                    if (it.status == Status.SUCCESS) {
                        toastUtils.showToast(getString(R.string.yy_bind_success))
                        Analytics.trackEvent("BindSuccess", hashMapOf("userid" to userid))
                    } else {
                        toastUtils.showToast(getString(R.string.yy_bind_fail))
                    }
                }
            }
        } else {
            toastUtils.showToast(getString(R.string.InvalidQRCode))
        }
    }

    private fun setupSyncToggle() {
        // The saved state is restored before the listener is attached, so restoring a true value
        // does not start enableRepeatedSync.
        dataBinding.syncToggle.isChecked = sharePrefence.readEnableSyncFit()

        dataBinding.syncToggle.setOnCheckedChangeListener { _, checked ->
            if (checked) enableRepeatedSync() else if (!checked) disableRepeatedSync()
        }
    }

    private fun setupHealthConnToggle() {
        dataBinding.healtchConnLl.setVisibility(View.VISIBLE)
        dataBinding.healtchConnLl.setOnClickListener {
            startActivity(Intent(context, YYSettingHealthConnActivity::class.java))
        }
    }

    fun Context.copyToClipboard(text: CharSequence) {
        // The clip label is empty. If no clipboard service is available, nothing is copied.
        ContextCompat.getSystemService(this, ClipboardManager::class.java)?.apply {
            val clip = ClipData.newPlainText("", text)
            setPrimaryClip(clip)
        }
    }

    fun isPkgInstalled(
        context: Context,
        pkgName: String?,
    ): Boolean {
        var pi: PackageInfo? = null
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, which leaves pi
            // null and the result false. A null pkgName throws from !! and is not caught here.
            pi = context.packageManager.getPackageInfo(pkgName!!, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return pi != null
    }

    fun hwShitReq(
        tipMsg: String,
        finishCallback: () -> Unit,
    ) {
        // Runs finishCallback immediately and synchronously on the caller's thread.
        finishCallback()
    }

    internal fun fitSignIn(requestCode: Int) {
        val fitnessOptions = fitnessOptions
        // When the Google account lacks the fitness scopes, the consent flow starts, and its
        // outcome reaches onActivityResult with the same request code. Otherwise the chain
        // completes at once.
        if (!isOAuthPermissionsApproved(requireContext(), fitnessOptions)) {
            println(">>> fitSignIn, requestPermissions, getGoogleAccount.")
            GoogleSignIn.requestPermissions(
                this,
                requestCode,
                getGoogleAccount(requireContext(), fitnessOptions),
                fitnessOptions,
            )
        } else {
            println(">>> fitSignIn, isOAuthPermissionsApproved, all approved.")
            performActionForRequestCode(requestCode)
        }
    }

    fun showNotificationAuthDialog() {
        val dialog = YYAlertDialog()
        dialog.apply {
            message = this@YYSettingFragment.getString(R.string.remote_music_control_desc)
            leftBtn = this@YYSettingFragment.getString(R.string.yy_cancel)
            rightBtn = this@YYSettingFragment.getString(R.string.Allow)
            leftAction = {
                dismissAllowingStateLoss()
            }
            rightAction = {
                dismissAllowingStateLoss()
                runCatching {
                    // runCatching swallows the failure if no activity handles this settings
                    // action, so the dialog just closes.
                    this@YYSettingFragment.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                }
            }
        }
        dialog.show(childFragmentManager, "YYAlertDialog---")
    }

    companion object {
        /**
         * These codes tell results apart in onActivityResult. REQ_ENABLE_SYNC is shared by the
         * permission flow and GoogleSignIn.requestPermissions.
         */
        private const val REQUEST_USER = 8
        const val REQUEST_SCAN = 9
        private const val REQ_ENABLE_SYNC = 10

        /**
         * Write access to aggregate calories and workout exercise data. fitSignIn checks these
         * scopes with isOAuthPermissionsApproved and requests them if missing.
         */
        val fitnessOptions: FitnessOptions =
            FitnessOptions
                .builder()
                .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_WORKOUT_EXERCISE, FitnessOptions.ACCESS_WRITE)
                .build()
    }
}
