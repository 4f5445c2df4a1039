/*
 * Launch screen that either skips straight to the main screen for a stored user or offers WeChat,
 * Google and Apple login. In onCreate an idle handler loads the saved user into YYAppContext and
 * then runs init. Init picks the path: a stored user goes to goMain after 500 ms, otherwise the
 * login icons appear. Each provider returns its result its own way (WeChat through the
 * WeiChartCode.instances LiveData, Google through onActivityResult, Apple through an
 * AppleWebViewClient callback), but all build a YYUserInfo and pass it to upUserInfo, which saves
 * it through the view model and opens the main screen on success.
 */
package com.brinotia.yaoyao

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.brinotia.share.database.WorkoutHistoryDataBase
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.database.YYUserInfoDao
import com.brinotia.share.vo.Status
import com.brinotia.yaoyao.auth.ASAuthCallback
import com.brinotia.yaoyao.auth.ASAuthCredential
import com.brinotia.yaoyao.auth.AppleConstants
import com.brinotia.yaoyao.auth.AppleWebViewClient
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.base.YYLoadingDialog
import com.brinotia.yaoyao.databinding.YyActivityLunchBinding
import com.brinotia.yaoyao.utils.Misc
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYWeChatUtils
import com.brinotia.yaoyao.weichart.WeiChartBaseInfo
import com.brinotia.yaoyao.weichart.WeiChartCode
import com.brinotia.yaoyao.weichart.YYWeiChartViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import dagger.android.support.DaggerAppCompatActivity
import java.util.UUID
import javax.inject.Inject

class YYLunchActivity : DaggerAppCompatActivity() {
    private lateinit var mBinding: YyActivityLunchBinding
    private lateinit var handler: Handler

    @Inject
    lateinit var toastUtils: ToastUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userInfoDao: YYUserInfoDao

    /**
     * Created lazily with the injected factory, so it must not be touched before Dagger injects in
     * super.onCreate; every view-model call in this class happens after that.
     */
    private val models: YYWeiChartViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.yy_activity_lunch
        )
        // Bound to the main looper, so the delayed goMain and showIconLayout callbacks run on the
        // UI thread.
        handler = Handler(Looper.getMainLooper())
        // Defers the DAO read and init until the main queue first goes idle, after the layout has
        // been set. Returning false removes the handler, so this runs once per onCreate.
        Looper.myQueue().addIdleHandler {
            // Must come before init, because init branches on whether YYAppContext.userInfo.value
            // is null.
            YYAppContext.userInfo.value = userInfoDao.getUserInfo()
            init()
            false
        }
    }

    companion object {
        /**
         * Request code sent with the Google sign-in intent; onActivityResult only handles results
         * carrying this value.
         */
        private const val RC_SIGN_IN = 9001

        @JvmStatic
        private fun onPrivacyPolicyClick(activity: YYLunchActivity, view: View) {
            activity.openWebUrl(Misc.privacyUrl)
        }

        @JvmStatic
        private fun onTermsLinkClick(activity: YYLunchActivity, view: View) {
            activity.openWebUrl(Misc.privacyUrl)
        }

        @JvmStatic
        private fun onTermsDismissClick(dialog: Dialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        private fun onDisagreeClick(dialog: Dialog, activity: YYLunchActivity, view: View) {
            dialog.dismiss()
            activity.finish()
        }


        @JvmStatic
        private fun showIconLayout(layout: LinearLayout, activity: YYLunchActivity) {
            layout.visibility = View.VISIBLE
            layout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.icon_show))
        }

        @JvmStatic
        private fun onWeixinLoginClick(activity: YYLunchActivity, view: View) {
            // Each login entry point checks the agreement checkbox first; if it is unchecked,
            // checkAgree shows a toast and nothing else happens.
            if (activity.checkAgree()) {
                YYWeChatUtils.init(activity.applicationContext)
                val weiChat = YYWeChatUtils.weiChat
                // A null WeChat handle after init ends the click silently, with no toast.
                if (weiChat != null) {
                    if (weiChat.isWXAppInstalled) {
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "yy_login"
                        // Hands off to the WeChat app. The resulting code does not come back here;
                        // it arrives later through WeiChartCode.instances, which init observes.
                        weiChat.sendReq(req)
                    } else {
                        activity.toastUtils.showToast(activity.getString(R.string.yy_no_weichart))
                    }
                }
            }
        }

        @JvmStatic
        private fun onGoogleLoginClick(activity: YYLunchActivity, view: View) {
            if (activity.checkAgree()) {
                val gso =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN) // Request user's ID token
                        .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com") // Request  user's email to use as the User ID
                        .requestEmail().build()

                val acc = GoogleSignIn.getLastSignedInAccount(activity)
                // A cached account whose id is longer than 2 characters skips the interactive flow
                // and goes straight to upUserInfo. Otherwise the sign-in intent is launched and
                // its result comes back in onActivityResult.
                if (acc != null && acc.id!!.length > 2) {
                    println(">>>  getLastSignedInAccount success:" + acc.id)
                    val userid = acc.id ?: ""
                    val nickname = acc.displayName ?: ""
                    val email = acc.email ?: ""
                    val heading = acc.photoUrl.toString()
                    val info = YYUserInfo(
                        userid = userid,
                        unionId = userid,
                        nick_name = nickname,
                        avatar = heading,
                        email = email
                    )
                    activity.upUserInfo(info)
                } else {
                    val googleSignInClient = GoogleSignIn.getClient(activity, gso)
                    val signInIntent = googleSignInClient.signInIntent
                    activity.startActivityForResult(signInIntent, RC_SIGN_IN)
                }
            }
        }

        @JvmStatic
        private fun onAppleLoginClick(activity: YYLunchActivity, view: View) {
            if (activity.checkAgree()) {
                activity.openAppleSignInDialog()
            }
        }
    }

    /**
     * Gate for all login buttons: returns true only when chkAgree is checked, and otherwise shows
     * the policy tip toast.
     */
    private fun checkAgree(): Boolean {
        return if (mBinding.chkAgree.isChecked) {
            true
        } else {
            toastUtils.showToast(getString(R.string.POLICYTIP))
            false
        }
    }

    fun goMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing here removes the launch screen from the back stack, so Back from MainActivity
        // does not return to it.
        finish()
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // Only ApiException is caught and turned into null with a toast; any other exception from
        // getResult propagates.
        val account: GoogleSignInAccount? = try {
            completedTask.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            Log.e("YaoYao", ">>> signInResult:failed code=${e}")
            toastUtils.showToast(getString(R.string.yy_no_gms))
            null
        }
        if (account != null) {
            val userid = account.id
            // Same rule as the cached-account path: ids of 2 characters or fewer are rejected.
            if (userid == null || userid.length <= 2) {
                Log.w("YaoYao", ">>> signInResult no exception,but no userid")
                toastUtils.showToast(getString(R.string.yy_no_gms))
                return
            }
            Log.i("YaoYao", ">>> signInResult success:${account.id}")
            val nickname = account.displayName ?: ""
            val email = account.email ?: ""
            val heading = account.photoUrl.toString()
            val info = YYUserInfo(
                userid = userid,
                unionId = userid,
                nick_name = nickname,
                avatar = heading,
                email = email
            )
            upUserInfo(info)
        }
    }

    private fun init() {
        // The Apple button is hidden on every init, even though its click listener is still
        // attached below.
        mBinding.appleLoginTv.visibility = View.GONE
        val layout = mBinding.iconLl

        if (YYAppContext.userInfo.value != null) {
            val userid = YYAppContext.userInfo.value?.userid
            // The per-user history database is opened from the stored userid before leaving, so
            // MainActivity finds YYAppContext.historyDao set.
            YYAppContext.historyDao =
                WorkoutHistoryDataBase.getInstance(this, userid!!).historyDao
            handler.postDelayed({
                goMain()
            }, 500)
        } else {
            // With no stored user, the icon row fades in after 500 ms and the three login
            // listeners are attached.
            handler.postDelayed({
                showIconLayout(layout, this)
            }, 500)
            mBinding.weixinLoginTv.setOnClickListener { onWeixinLoginClick(this, it) }
            mBinding.googleLoginTv.setOnClickListener { onGoogleLoginClick(this, it) }
            mBinding.appleLoginTv.setOnClickListener { onAppleLoginClick(this, it) }
        }

        // Registered on both paths. Any non-empty code starts a code-to-user-info exchange, whose
        // data goes to upUserInfo. Because upUserInfo later sets the value to "", the observer
        // fires again, and the empty value is ignored.
        WeiChartCode.instances.observe(this) { value ->
            if (!value.isNullOrEmpty()) {
                models.getWeiChartUserInfo(
                    WeiChartBaseInfo(
                        code = value,
                        appid = "YOUR_WECHAT_APP_ID",
                        secret = YYWeChatUtils.secret
                    )
                ).observe(this) { userinfo ->
                    val data = userinfo.data
                    if (data != null) {
                        upUserInfo(data)
                    }
                }
            }
        }
        mBinding.txtPolicy.setOnClickListener {onPrivacyPolicyClick(this, it)}
    }

    private fun showTermsDialog() {
        // Full-screen and not cancelable, so only its buttons close it: Agree just dismisses,
        // Disagree dismisses and finishes the activity.
        val dialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_terms_and_conditions)
        dialog.setCancelable(false)

        val btnAgree = dialog.findViewById<Button>(R.id.btnAgree)
        val btnDisagree = dialog.findViewById<Button>(R.id.btnDisagree)
        val tvTermsAndConditionsLink =
            dialog.findViewById<TextView>(R.id.tvTermsAndConditionsLink)

        // Make the link underlined
        tvTermsAndConditionsLink.paint.flags =
            tvTermsAndConditionsLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        tvTermsAndConditionsLink.setOnClickListener { onTermsLinkClick(this, it) }

        btnAgree.setOnClickListener { onTermsDismissClick(dialog, it) }
        btnDisagree.setOnClickListener { onDisagreeClick(dialog, this, it) }

        dialog.show()
    }

    private fun testLogin() {
        val info = YYUserInfo(
            userid = "103934138527294530141"
        )
        upUserInfo(info)

    }

    /**
     * Each call shows a fresh loading dialog and adds a new observer on the request's LiveData. A
     * status other than SUCCESS or ERROR leaves the dialog up.
     */
    fun upUserInfo(info: YYUserInfo) {
        val loadingDialog = YYLoadingDialog()
        loadingDialog.show(supportFragmentManager, "loading_dialog")
        models.upUserInfo(info).observe(this) { userInfo ->
            if (userInfo.status == Status.SUCCESS) {
                val data = userInfo.data
                if (data != null) {
                    println(">>> upUserInfo success:${data.userid}")
                    // The history database is opened before YYAppContext.userInfo is set and
                    // before goMain runs, so the main screen sees both.
                    YYAppContext.historyDao = WorkoutHistoryDataBase.getInstance(
                        this, data.userid
                    ).historyDao
                    // The state-loss-tolerant dismiss avoids an exception if the result arrives
                    // after the activity's state has been saved.
                    loadingDialog.dismissAllowingStateLoss()
                    println(">>> login success:${data.userid}")
                    YYAppContext.userInfo.value = data
                    toastUtils.showToast(getString(R.string.LoginSuccess))
                    goMain()
                }
            } else if (userInfo.status == Status.ERROR) {
                Log.w("YAOYAO", ">>> upUserInfo failed:${userInfo.message}")
                loadingDialog.dismissAllowingStateLoss()
                toastUtils.showToast(getString(R.string.yy_login_fail))
            }
        }
        // Runs right after the request starts, not when it finishes. Clearing the code stops the
        // WeChat observer in init from exchanging the same code a second time.
        WeiChartCode.instances.value = ""
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are ignored here and only pass through to super.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    lateinit var appledialog: Dialog
    fun openAppleSignInDialog() {
        // A fresh random value for each dialog, sent as the state parameter of the authorization
        // URL.
        val nonce = UUID.randomUUID().toString()
        // The response is POSTed to the redirect URI, which AppleWebViewClient watches in order to
        // call back onAuthSuccess or onAuthFailure.
        val url =
            "${AppleConstants.AUTHURL}?client_id=${AppleConstants.CLIENT_ID}&redirect_uri=${AppleConstants.REDIRECT_URI}&response_type=code&scope=${AppleConstants.SCOPE}&response_mode=form_post&state=${nonce}"

        // Reassigned on every call. The callbacks below dismiss whichever dialog was created last,
        // which is the one that loaded this URL.
        appledialog = Dialog(this)
        val webView = WebView(this)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        // Set a custom WebViewClient to handle redirection events
        webView.webViewClient =
            AppleWebViewClient(this, object : ASAuthCallback {
                override fun onAuthSuccess(credential: ASAuthCredential) {
                    println(credential)
                    Log.i("YYLunchActivity", "login Success:${credential.appleId}")
                    // An empty Apple id is treated as a failed login. In both cases the dialog is
                    // dismissed after the branch.
                    if (credential.appleId.isNotEmpty()) {
                        val info = YYUserInfo(
                            userid = credential.appleId ?: "",
                            unionId = credential.appleId ?: "",
                            nick_name = credential.appleFirstName ?: "",
                            email = credential.appleEmail ?: ""
                        )
                        upUserInfo(info)
                    } else {
                        toastUtils.showToast(getString(R.string.yy_login_fail))
                    }
                    appledialog.dismiss()

                }

                override fun onAuthFailure() {
                    appledialog.dismiss()

                }


            })
        val webSettings: WebSettings = webView.settings
        // Enable JavaScript
        webSettings.javaScriptEnabled = true

        // Load the URL
        webView.loadUrl(url)
        appledialog.setContentView(webView)
        appledialog.show()
    }


    /**
     * Any exception from starting the viewer, such as no app handling the URL, is printed and
     * swallowed, so the click just does nothing.
     */
    fun openWebUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            println(e)
        }
    }
}
