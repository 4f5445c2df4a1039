package com.brinotia.yaoyao.ui.compose.friends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brinotia.share.api.ApiSuccessResponse
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.YYFriendSummary
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.YaoYaoApp
import com.brinotia.yaoyao.databinding.YyFriendRectentActivityBinding
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.brinotia.yaoyao.views.component.YYAlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sha.sheet.ActionItem
import com.sha.sheet.ActionSheet
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * View Friend data in jetpack compose
 */
class YYFriendRecentActivity : DaggerAppCompatActivity() {

    private lateinit var dataBinding: YyFriendRectentActivityBinding
    private var isFriend = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var apiService: YYServiceApi
    private val viewModel: YYFriendRecentViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var toastUtils: ToastUtils
    private val uiScope = CoroutineScope(Dispatchers.Main)

    fun initNav() {
        dataBinding.title.backTv.visibility = View.VISIBLE
        dataBinding.title.backTv.setOnClickListener { finish() }
        if (isFriend) {
            dataBinding.title.titleTv.text = getString(R.string.Friends)
            dataBinding.title.rightIv.visibility = View.VISIBLE
            dataBinding.title.rightIv.contentDescription = getString(R.string.home_setting)
            dataBinding.title.rightIv.setImageResource(R.drawable.ic_more)
            dataBinding.title.rightIv.setOnClickListener {
                showFriendMgrSheet(viewModel.userid)
            }
        }
    }

    fun loadFriendProfile(userid: String) {
        apiService.getUser(userid).observe(this) {
            when (it) {
                is ApiSuccessResponse -> {
                    viewModel.loadFriendFullProfile(it.body)
                }
                else -> {
                    toastUtils.showToast(
                        getString(R.string.ConnServerError)
                    )
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_friend_rectent_activity)
        context = this
        val jsonStr = intent.getStringExtra("data")
        // Without a "data" extra the view model's userid, nickName and avatar keep whatever values
        // they already hold.
        if (jsonStr != null) {
            // Malformed JSON throws here, before any view model field is set.
            val summary = Json.decodeFromString(YYFriendSummary.serializer(), jsonStr)
            viewModel.userid = summary.userid
            viewModel.nickName = summary.nick_name
            viewModel.avatar = summary.avatar
        }
        // Must be read before initNav() below, which only shows the "more" button for friends.
        isFriend = intent.getBooleanExtra("isFriend", false)
        viewModel.friend = isFriend

        dataBinding.composeView.apply {
            // The composition is disposed when the activity's view tree lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                FriendRecentContent(mViewModel = viewModel)
            }
        }
        // Runs after isFriend and viewModel.userid are set, since the title bar and the sheet's
        // click handler depend on both.
        initNav()
        viewModel.errorMsg.observe(this) {
            println(">>> errorMsg:$it")
            // Null or empty messages are logged but never shown as a toast.
            if (!it.isNullOrEmpty()) {
                toastUtils.showToast(it)
            }
        }
        viewModel.showNudge.observe(this) {
            // start nudge activity
            startActivity(Intent(this, YYNudgeActivity::class.java).apply {
                putExtra("userid", viewModel.userid)
            })
        }
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, so the view model's data and the profile
        // are refreshed after coming back from another screen.
        viewModel.loadData()
        // Uses the userid taken from the "data" extra in onCreate.
        loadFriendProfile(viewModel.userid)
    }

    // Remove Friend Confirmation Dialog
    fun showConfirmDeleteDialog(userid: String) {
        val commonDialog = YYAlertDialog()
        commonDialog.setMessage(getString(R.string.RM_FRIEND_DESC))
        commonDialog.setLeftBtn(getString(R.string.yy_cancel))
        commonDialog.setRightBtn(getString(R.string.yy_sure))
        commonDialog.setLeftAction {
            commonDialog.dismissAllowingStateLoss()
        }
        commonDialog.setRightAction {
            // The dialog is closed before the delete request starts, so it never stays open while
            // waiting.
            commonDialog.dismissAllowingStateLoss()
            uiScope.launch {
                try {
                    // A thrown exception is turned into errorMsg, which the observer in onCreate
                    // shows as a toast.
                    if (viewModel.deleteFriend(userid)) {
                        // update contact (friend) list in bus
                        LiveEventBus.get("FRIEND_LIST_CHANGED").post("del")
                        finish()
                    } else {
                        toastUtils.showToast("Delete friend failed")
                    }
                } catch (e: Exception) {
                    viewModel.errorMsg.value = e.message
                }
            }
        }
        commonDialog.show(supportFragmentManager, "YYAlertDialog---")
    }

    // Friend ActionSheet
    fun showFriendMgrSheet(userid: String) {
        val deleteAction = ActionItem(
            getString(R.string.RemoveFriend),
            onClick = {
                showConfirmDeleteDialog(userid)
            })
        deleteAction.tag = 0 // 0-Delete

        val shareAction = ActionItem(
            getString(R.string.MyQRCode),
            onClick = {
            })

        val optionList = mutableListOf<ActionItem>()
        // Only the delete action is shown in the sheet.
        optionList.add(deleteAction)
        ActionSheet
            .Builder()
            .actions(optionList.toList())
            .title(getString(R.string.Friends))
            .isCancelable(true)
            .cancelText(getString(R.string.yy_cancel))
            .show(supportFragmentManager)
    }

    companion object {
        var context: Context = YaoYaoApp.ctx
    }
}
