/*
 * Lets the signed-in user delete their account, gated by a checkbox and a confirmation dialog.
 * Ticking the box enables the delete button. Tapping the button opens a two-button dialog whose
 * confirm action calls doDelete, which runs deleteUserAccount in a main-thread coroutine. On
 * success it posts "del" on the ACCOUNT_DELETE bus channel and closes the screen. A false result
 * or a thrown exception only shows a toast and leaves the screen open, so the user can try again.
 */
package com.brinotia.yaoyao.ui.setting

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinotia.share.api.YYServiceApi
import com.brinotia.yaoyao.R
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.YyActivitySettingDelAccBinding
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.brinotia.yaoyao.views.component.YYAlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.microsoft.appcenter.analytics.Analytics
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YYSettingDelAccActivity: DaggerAppCompatActivity() {

    companion object {
        /**
         * Bus channel key shared with YYSettingFragment, which observes it and logs the user out
         * after a deletion succeeds.
         */
        const val ACCOUNT_DELETE = "ACCOUNT_DELETE"
    }

    private lateinit var dataBinding: YyActivitySettingDelAccBinding

    /**
     * Runs on the main dispatcher, so doDelete can call the toast and finish right after the
     * suspend call without switching threads.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main)

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var apiService: YYServiceApi

    /**
     * Mirrors the checkbox state. It starts false, so the delete button stays disabled until the
     * user ticks the box.
     */
    private var enableDel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.yy_activity_setting_del_acc)
        dataBinding.lifecycleOwner = this

        dataBinding.navTitle.backTv.visibility = View.VISIBLE
        dataBinding.navTitle.backTv.setOnClickListener {
            finish()
        }
        dataBinding.navTitle.titleTv.text = getString(R.string.DelAcc)

        dataBinding.btnDelAcc.isEnabled = enableDel
        // The delete button is only enabled while the confirmation box is checked
        dataBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            enableDel = isChecked
            dataBinding.btnDelAcc.isEnabled = enableDel
        }
        dataBinding.btnDelAcc.setOnClickListener {
            println(">>> del acc tapped")
            val dialog = YYAlertDialog()
            dialog.message = getString(R.string.DelAcc)
            dialog.leftBtn = getString(R.string.yy_cancel)
            dialog.rightBtn = getString(R.string.yy_sure)
            dialog.leftAction = {
                dialog.dismissAllowingStateLoss()
            }
            dialog.rightAction = {
                dialog.dismissAllowingStateLoss()
                doDelete()
            }
            dialog.show(supportFragmentManager, "YYAlertDialog---")
        }

        // Replaces the process-wide default handler for uncaught exceptions on every thread, not
        // just for this screen.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
    }

    fun doDelete() {
        uiScope.launch {
            try {
                if (deleteUserAccount()) {
                    // The post is made before finish, so observers of ACCOUNT_DELETE (the settings
                    // fragment's logout) receive the event as this screen closes.
                    LiveEventBus.get<String>(ACCOUNT_DELETE).post("del")
                    finish()
                } else {
                    toastUtils.showToast("Delete Account failed")
                }
            } catch (e: Exception) {
                // Network or parsing exceptions thrown by the API call inside deleteUserAccount
                // end up here and are shown as raw exception text.
                toastUtils.showToast(e.toString())
            }
        }
    }

    /**
     * Returns true only when the HTTP call succeeds and the body's code is 200. It returns false
     * when no user is signed in, on a non-successful response, or on an empty body. For example,
     * an HTTP 200 reply whose body carries code 500 logs the error and yields false.
     */
    suspend fun deleteUserAccount(): Boolean {
        val userinfo = YYAppContext.userInfo.value ?: return false

        val hashMap = HashMap<String, String>()
        hashMap.put("userid", userinfo.userid)

        // The analytics event is sent before the request, so it is recorded even if the deletion
        // then fails.
        Analytics.trackEvent("DeleteAccount", hashMap)

        if (null == apiService) {
            return false
        }
        println(">>> " + "deleteUserAccount:${userinfo.userid}")
        val rsp = apiService.deleteAccount(userinfo.userid)

        return if (rsp.isSuccessful) {
            val body = rsp.body()
            if (null == body) {
                return false
            }

            if (body.code != 200) {
                println(">>> " + "delete account failed " + body.error)
            }

            body.code == 200
        } else {
            false
        }
    }
}
