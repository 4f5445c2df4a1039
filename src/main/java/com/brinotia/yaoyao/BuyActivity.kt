/*
 * Shows the Pro upgrade screen, loads annual and lifetime prices from RevenueCat, runs purchases
 * and keeps the app-wide YYAppContext.proStatus in step with them. onCreate wires the buttons.
 * loadProduct then fills the prices and enables buying. checkProStatus first trusts the cached
 * user's pro flag and asks RevenueCat only when that flag is not set. Both calls are asynchronous
 * and may finish in either order. Each completed purchase or restore ends in buySuccess, which
 * updates the shared status, the cached user and the layout through refreshUIFromStatus. A WeChat
 * path creates a server order, and its outcome comes back over LiveEventBus to start a server-side
 * restore. The companion repeats the status check without a screen.
 */
package com.brinotia.yaoyao

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.brinotia.share.api.YYServiceApi
import com.brinotia.share.database.WorkoutHistory
import com.brinotia.share.database.YYUserInfo
import com.brinotia.share.ext.format
import com.brinotia.share.ext.plus
import com.brinotia.share.ext.toDay
import com.brinotia.yaoyao.base.ProStatus
import com.brinotia.yaoyao.base.YYAppContext
import com.brinotia.yaoyao.databinding.ActivityBuyBinding
import com.brinotia.yaoyao.utils.ToastUtils
import com.brinotia.yaoyao.utils.YYExceptionHandler
import com.brinotia.yaoyao.utils.YYWeChatUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import dagger.android.support.DaggerAppCompatActivity
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuyActivity : DaggerAppCompatActivity() {
    /**
     * Assigned in onCreate before any listener is set; every click handler and purchase callback
     * reaches the views through it.
     */
    private lateinit var binding: ActivityBuyBinding // ViewBinding

    /**
     * Dagger injects this and apiService during super.onCreate, so both are usable from onCreate
     * onward and in every listener set there.
     */
    @Inject
    lateinit var toastUtils: ToastUtils

    private val  TAG: String = "BuyActivity"

    val scope = CoroutineScope(Dispatchers.Default)

    @Inject
    lateinit var apiService: YYServiceApi

    /**
     * Both stay null until loadGoogleProduct's offerings callback fills them; while one is null,
     * buyFromGoogle does nothing for that plan.
     */
    private var proAnnualPackage: Package? = null
    private var proLifePackage: Package? = null

    private var kHWPRODUCT_ID: String = "hwyaoyao_pro"

    /**
     * Set to true when the annual product has a free-trial option; nothing here resets it to
     * false.
     */
    private var isEligableFreeTrial: Boolean = false
    /**
     * Filled only by checkProFromGoogleSubscribe for an active entitlement. When Pro comes from
     * the cached user flag instead, they stay null and refreshUIFromStatus leaves the date texts
     * as they are.
     */
    private var latestPurchaseDate: Date? = null
    private var expireDate: Date? = null

    private var kHWStoreReturnCode = 6666

    /**
     * Buys whichever plan the radio buttons select; if neither is checked or its package has not
     * loaded, the click does nothing. Every purchase error, a user cancel included, goes to
     * showError. Pro is granted only when the returned customer info holds an active "pro"
     * entitlement, so a finished purchase without it shows nothing.
     */
    private fun buyFromGoogle() {
        if (binding.radioYear.isChecked) {
            proAnnualPackage?.let {
                Purchases.sharedInstance.purchasePackageWith(this@BuyActivity, it,
                    { error, userCancelled ->
                        showError(error.message)
                    },
                    { purchase, purchaserInfo ->
                        purchaserInfo.entitlements["pro"]?.let { pro ->
                            if (pro.isActive) {
                                buySuccess()
                            }
                        }
                    }
                )
            }
        } else if (binding.radioLifeTime.isChecked) {
            // The lifetime branch also reports the order to the server once Pro is active; a
            // purchase with no orderId is granted but not reported. The annual branch sends no
            // such report.
            proLifePackage?.let { pkg ->
                Purchases.sharedInstance.purchasePackageWith(this@BuyActivity, pkg,
                    { error, userCancelled ->
                        showError(error.message)
                    },
                    { purchase, purchaserInfo ->
                        purchaserInfo.entitlements["pro"]?.let { pro ->
                            if (pro.isActive) {
                                buySuccess()
                                purchase.orderId?.let {
                                    Log.i("YaoYaoIAP", ">>> saveGoogleOrderHistory orderId:${it},productid:${pkg.product.id},price:${pkg.product.price.amountMicros}")
                                    // amountMicros is the price in millionths of the currency
                                    // unit, for example 9990000 for 9.99, and is passed unchanged
                                    // as the fee.
                                    saveGoogleOrderHistory(pkg.product.id, it, pkg.product.price.amountMicros)
                                }
                            }
                        }
                    }
                )
            }
        }

    }
    /**
     * Asks the server to create a "pro" order for the current user and hands the response to
     * YYWeChatUtils.pay. userInfo.value must be non-null, or the !! throws before anything is
     * sent. The payment outcome does not return here; it arrives through the WECHAT_PAY_RESULT_KEY
     * observer set up in onCreate.
     */
    private fun buyFromWechat() {
        val user = YYAppContext.userInfo.value!!
        val userid = (user as YYUserInfo).userid
        // lifecycleScope runs on the main thread and is cancelled when the activity is destroyed,
        // so toasts are shown directly and the coroutine stops with the screen.
        lifecycleScope.launch {
            val result = apiService.createUnifiedOrder(userid, "pro")
            if (result.isSuccessful) {
                result.body()?.let {
                    // 检查微信环境
                    if (YYWeChatUtils.isWeChatInstalled(this@BuyActivity)) {
                        // 触发微信支付
                        if (it.prepayid == null) {
                            toastUtils.showToast("创建订单失败！invalid prepay_id")
                            return@launch
                        }
                        YYWeChatUtils.pay(this@BuyActivity, it)
                    } else {
                        toastUtils.showToast("未安装微信！")
                    }
                }
            } else {
                toastUtils.showToast("创建订单失败！无法连接服务器")
            }
        }
    }
    /**
     * Grants Pro in memory. It sets the shared status and marks the cached user with pro = 1, so
     * later loadProStatusUserInfo calls see it. Then it thanks the user and redraws. Nothing here
     * persists the flag or tells the server.
     */
    private fun buySuccess() {
        YYAppContext.proStatus = ProStatus.VALID
        val user = YYAppContext.userInfo.value
        if (user != null) {
            (user as YYUserInfo).pro = 1
        }
        System.out.println(">>> buy success")
        Toast.makeText(this, "Thanks!😊", Toast.LENGTH_LONG).show()
        refreshUIFromStatus(YYAppContext.proStatus)
    }

    /**
     * Asks RevenueCat for customer info and redraws from the shared status in its callback. An
     * active "pro" entitlement sets VALID and records the dates that refreshUIFromStatus shows. No
     * "pro" entitlement sets UNPURCHASED. An inactive one leaves proStatus unchanged, which after
     * checkProStatus means UNPURCHASED. A fetch error only shows a toast and skips the redraw.
     */
    private fun checkProFromGoogleSubscribe() {
        Purchases.sharedInstance.getCustomerInfoWith( { errorPurchase ->
            //Error fetching purchaser info
            Toast.makeText(this, errorPurchase.message, Toast.LENGTH_LONG).show()
        }, { purchaserInfo: CustomerInfo ->
            val pro = purchaserInfo.entitlements["pro"]
            if (pro != null) {
                // Grant user "pro" access
                if (pro.isActive) {
                    Log.i("YaoYaoIAP", ">>> checkProStatus, pro is valid")
                    YYAppContext.proStatus = ProStatus.VALID
                    expireDate = pro.expirationDate
                    latestPurchaseDate = pro.latestPurchaseDate
                }
                pro.expirationDate?.let { exp ->
                    if (exp.compareTo(Date()) == -1) {
                        Toast.makeText(this,">>> Your subscription is expired!", Toast.LENGTH_LONG).show()
                    }
                }
            } else {
                YYAppContext.proStatus = ProStatus.UNPURCHASED
            }
            refreshUIFromStatus(YYAppContext.proStatus)
        })
    }
    /**
     * VALID hides the offer block and the WeChat price and shows the subscription box with
     * member-since and expiry dates, also replacing the title and bottom image. Any other status
     * shows the offer block and hides the subscription box.
     */
    fun refreshUIFromStatus(st: ProStatus) {
        if (st == ProStatus.VALID) {
            binding.llOfferInfo.visibility = View.GONE
            binding.txtWechatPrice.visibility = View.GONE
            binding.llGoogleSubInfo.visibility = View.VISIBLE
            latestPurchaseDate?.let {
                binding.txtLatestBuy.text = getString(R.string.MemberSince) + " " + it.format("yyyy/MM/dd")
            }
            expireDate?.let {
                binding.txtExpire.text = getString(R.string.ExpireAt) + " " + it.format("yyyy/MM/dd")
            }

            binding.txtProTitle.text = "You are Pro!"
            binding.imgBottom.setImageDrawable(getDrawable(R.drawable.ico_thanks))
            binding.imgBottom.contentDescription = "Thank you"
        } else {
            binding.llOfferInfo.visibility = View.VISIBLE
            binding.llGoogleSubInfo.visibility = View.GONE
        }
    }
    /**
     * Decides from the cached user's pro flag alone: 1 gives VALID, any other value or no user
     * gives UNPURCHASED. It then redraws, which is what loadProStatusUserInfo does plus the
     * redraw.
     */
    private fun checkProFromUserInfo() {
        val user = YYAppContext.userInfo?.value
        user?.let {it ->
            if (it.pro == 1) {
                YYAppContext.proStatus = ProStatus.VALID
            } else {
                YYAppContext.proStatus = ProStatus.UNPURCHASED
            }
        }?: run {
            YYAppContext.proStatus = ProStatus.UNPURCHASED
        }
        refreshUIFromStatus(YYAppContext.proStatus)

    }

    /**
     * Cheap check first. If the cached user already has pro = 1, the screen is drawn at once and
     * RevenueCat is not asked. Otherwise the redraw waits for checkProFromGoogleSubscribe's
     * callback, so the layout keeps its onCreate state until then.
     */
    fun checkProStatus() {
        loadProStatusUserInfo()
        if (YYAppContext.proStatus == ProStatus.VALID) {
            refreshUIFromStatus(YYAppContext.proStatus)
            return
        }
        checkProFromGoogleSubscribe()
    }

    /**
     * Opens the Play Store subscription page for this app's yaoyao_pro subscription. If no app can
     * handle the link, the exception is only printed and the tap has no visible effect.
     */
    private fun openPlaystoreAccount() {
        try{
            val googleSubscribeURL = "https://play.google.com/store/account/subscriptions" +
                    "?sku=yaoyao_pro" +
                    "&package=com.brinotia.yaoyao"
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse(googleSubscribeURL)
            )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server whether the current user has already paid for "pro" and grants it through
     * buySuccess when the body's result is true. A false result, an unsuccessful response or a
     * missing user changes nothing and shows no message; only a thrown exception appears as a
     * toast.
     */
    private fun restorePurchaseFromWechat() {
        var user = YYAppContext.userInfo.value as YYUserInfo?
        if (user != null) {
            lifecycleScope.launch {
                try {
                    val userid = user.userid
                    val result = apiService.restorePurchase(userid, "pro")
                    if (result.isSuccessful) {
                        result.body()?.let {
                            if (it.result) {
                                System.out.println(">>> restore purchase success")
                                buySuccess()
                            }
                        }
                    }
                } catch (e: Exception) {
                    toastUtils.showToast(e.message.toString())
                }
            }
        }
    }

    fun showError(str: String) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show()
    }

    /**
     * Records a completed Google order on the server from inside the purchase success callback;
     * the current user must exist, since the !! throws otherwise. A body code of 200 counts as
     * saved and any other code shows a toast. An unsuccessful HTTP response is ignored, and an
     * exception is logged and shown.
     */
    private fun saveGoogleOrderHistory(productName:String, orderId: String, fee:Long) {
        var user = YYAppContext.userInfo.value as YYUserInfo?
        val userid = user!!.userid
        lifecycleScope.launch {
            try {
                val response = apiService.saveGoogleOder(userid, orderId, productName, fee)
                if (response.isSuccessful) {
                    val status = response.body()
                    status?.let {
                        if (it.code == 200) {
                            System.out.println(">>> saveGoogleOrderHistory purchase success")
                        } else {
                            System.out.println(">>> saveGoogleOrderHistory purchase failed,${it.error}")
                            toastUtils.showToast("Save purchase history failed")
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("YaoYaoIAP", ">>> saveGoogleOrderHistory error:${e.message}")
                toastUtils.showToast(e.message.toString())
            }
        }

    }
    /**
     * Loads the current RevenueCat offering, fills the annual and lifetime price rows and stores
     * each package for buyFromGoogle. The buy button is enabled as soon as either package exists
     * and is disabled on an error. With no current offering, it keeps the disabled state set in
     * onCreate.
     */
    fun loadGoogleProduct() {
        Purchases.sharedInstance.getOfferingsWith({ purchaseError ->
            System.out.println(">>> getOfferingsWith error:" + purchaseError.message)
            binding.txtError.visibility = View.VISIBLE
            binding.txtError.text = purchaseError.message
            binding.btnBuy.isEnabled = false
            Toast.makeText(this, purchaseError.message, Toast.LENGTH_LONG).show()
        }, { offerings ->
            offerings.current?.annual?.let {
                // A non-null freeTrial option is taken to mean the trial is available; its length
                // is not read, and the text always states 7 days.
                val freeTrialOffer = it.product.subscriptionOptions?.freeTrial
                System.out.println(">>> freeTrialOffer:" + freeTrialOffer)
                freeTrialOffer?.let {
                    // 用户有资格参与免费物优惠
                    isEligableFreeTrial = true
                    // 计算开始日期和结束日期
                    val startDate: Date = Date() // 当前日期

                    // Example: the template's {days} becomes 7, and {date} becomes the date seven
                    // days from today in yyyy/MM/dd.
                    val endDate: Date = startDate + 7.toDay()
                    // 格式化日期的字符串变量
                    val formattedEndDate = endDate.format("yyyy/MM/dd")
                    var annualProDesc = getString(R.string.AnnualProDesc)
                    annualProDesc = annualProDesc.replace("{days}", "7") // 将 {days} 替换为模拟的日子
                    annualProDesc = annualProDesc.replace("{date}", formattedEndDate) // 将 {date} 替换为格式化的日期
                    binding.txtTrialDesc.text = annualProDesc
                    binding.txtTrialDesc.visibility = View.VISIBLE
                }?: run {
                    // 用户没有资格参与免费物优惠
                    binding.txtTrialDesc.text = getString(R.string.AnnualProNoTrialDesc)
                    binding.txtTrialDesc.visibility = View.VISIBLE
                }
                binding.btnBuy.isEnabled = true
                // The store supplies the price already formatted with its currency; the localized
                // period word is appended.
                binding.txtYearPrice.text = it.product.price.formatted + " /" + getString(R.string.Annual)
                binding.btnBuy.isEnabled = true
                proAnnualPackage = it
            }
            offerings.current?.lifetime?.let{
                binding.btnBuy.isEnabled = true
                binding.txtLiftPrice.text = it.product.price.formatted
                binding.btnBuy.isEnabled = true
                proLifePackage = it
            }
        })
    }
    fun loadProduct() {
        // The WeChat price is loaded by calling loadWechatProduct directly, not through this
        // method.
        loadGoogleProduct()
    }

    /**
     * Fetches the server's lifetime offering and writes its unit and price into txtWechatPrice. A
     * failed response shows an error line and disables buying; an exception only shows a toast.
     */
    fun loadWechatProduct() {
        lifecycleScope.launch {
            try {
                val result = apiService.getOffering()
                if (result.isSuccessful) {
                    val product = result.body()
                    binding.btnBuy.isEnabled = true
                    binding.txtWechatPrice.text = "${product?.unit} ${product?.price} /" + getString(R.string.Lifetime)
                    binding.btnBuy.isEnabled = true
                } else {
                    binding.txtError.visibility = View.VISIBLE
                    binding.txtError.text = "Oops,连接服务器失败"
                    binding.btnBuy.isEnabled = false
                }
            } catch (e : Exception) {
                toastUtils.showToast(e.message.toString())
            }
        }
    }
    /**
     * Helpers that act on YYAppContext without a screen, so none of them redraws anything.
     */
    companion object {
        /**
         * Key of the LiveEventBus channel that carries the WeChat payment outcome; onCreate
         * observes it, and a true value starts a server restore.
         */
        val WECHAT_PAY_RESULT_KEY = "wechat_pay_result"
        /**
         * Refreshes proStatus without UI. With no cached user it returns and leaves proStatus as
         * it was. Otherwise the pro flag decides first. A non-VALID result triggers the
         * asynchronous RevenueCat lookup, whose outcome reaches proStatus later.
         */
        fun loadProStatus(){
            var user: YYUserInfo? = YYAppContext.userInfo?.value as YYUserInfo?
            if (user == null) {
                System.out.println(">>> userinfo is null ,no need loadProStatus")
                return   // 无账户信息，无需检查订阅性购买
            }
            loadProStatusUserInfo()
            if (YYAppContext.proStatus != ProStatus.VALID) {
                loadGoogleSubcribeStatus()
            }
        }
        /**
         * Overwrites proStatus from the cached user's flag alone, so an earlier VALID or EXPIRED
         * from RevenueCat is replaced until the next lookup.
         */
        private fun loadProStatusUserInfo(){
            var user = YYAppContext.userInfo?.value as YYUserInfo?
            if (user != null && user.pro == 1)
                YYAppContext.proStatus = ProStatus.VALID
            else
                YYAppContext.proStatus = ProStatus.UNPURCHASED
        }

        // galaxy 设备无需检查订阅状态，仅在运动记录多于一条时检查
        fun isNeedCheckPro(): Boolean {
            // Gives true only for a user whose device is not galaxy and whose workout list holds
            // more than one entry. For example, one workout gives false and two give true. No
            // user, no device, or totalWorkouts not holding a List all give false. The safe cast
            // checks only for List, not for the element type.
            var user = YYAppContext.userInfo.value as YYUserInfo?
            user?.let {
                it.device?.let {
                    System.out.println(">>> dev_type:" + it.dev_type)
                    if (it.dev_type == "galaxy") {
                        return false
                    }
                    val workouts = YYAppContext.totalWorkouts.value as? List<WorkoutHistory>
                    workouts?.let {
                        return workouts.size > 1
                    }
                }
            }
            return false
        }
        fun isShowProOnSetting(): Boolean {
            var user = YYAppContext.userInfo.value as YYUserInfo?
            user?.let { userInfo ->
                userInfo.device?.let { dev ->
                    if (dev.dev_type == "watch4" || dev.dev_type == "huawei") {
                        return true
                    }
                }
            }
            return true
        }
        /**
         * The counterpart of checkProFromGoogleSubscribe with no UI. Fetch errors are ignored, and
         * the result is seen only by code that reads proStatus after the callback has run.
         */
        private fun loadGoogleSubcribeStatus() {
            Purchases.sharedInstance.getCustomerInfoWith( { errorPurchase ->
                //Error fetching purchaser info
            }, { purchaserInfo: CustomerInfo ->
                purchaserInfo.entitlements["pro"]?.let {
                    // Grant user "pro" access
                    if (it.isActive) {
                        Log.i("YaoYaoIAP", ">>> checkProStatus, pro is valid")
                        YYAppContext.proStatus = ProStatus.VALID
                    } else {
                        Log.i("YaoYaoIAP", ">>> checkProStatus, pro is not valid,purchaserInfo:${purchaserInfo}")
                        // An inactive entitlement is UNPURCHASED, or EXPIRED once its expiration
                        // date has passed. A missing "pro" entitlement or a fetch error leaves the
                        // status as loadProStatusUserInfo set it.
                        YYAppContext.proStatus = ProStatus.UNPURCHASED
                        it.expirationDate?.let { exp ->
                            if (exp.compareTo(Date()) == -1) {
                                //用户订阅已过期
                                YYAppContext.proStatus = ProStatus.EXPIRED
                            }
                        }
                    }
                }
            })
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Installs a process-wide handler for uncaught exceptions each time this screen is
        // created, replacing whatever handler was set before.
        Thread.setDefaultUncaughtExceptionHandler(YYExceptionHandler(this))
        // Stays disabled until loadGoogleProduct finds at least one package.
        binding.btnBuy.isEnabled = false
        binding.txtSubMgr.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // set click events
        binding.btnBuy.setOnClickListener {
            buyFromGoogle()
        }
        binding.btnClose.setOnClickListener {
            finish()
        }
        binding.txtSubMgr.setOnClickListener {
            openPlaystoreAccount()
        }
        // Starting layout for the Google flow; refreshUIFromStatus later hides the subscription
        // box again when the status is not VALID.
        binding.txtWechatPrice.visibility = View.GONE
        binding.txtSubMgr.visibility = View.VISIBLE
        binding.llGooglePrice.visibility = View.VISIBLE
        binding.llGoogleSubInfo.visibility = View.VISIBLE
        // The two radios are kept mutually exclusive by hand: a year tap checks year and unchecks
        // lifetime, and a lifetime tap does the opposite. FLAG_IGNORE_GLOBAL_SETTING makes the
        // haptic buzz happen even where system touch feedback is off.
        binding.radioYear.setOnClickListener { view ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
            binding.radioYear.isChecked = true
            binding.radioLifeTime.isChecked = !binding.radioYear.isChecked
        }
        binding.radioLifeTime.setOnClickListener { view ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
            binding.radioYear.isChecked = false
            binding.radioLifeTime.isChecked = !binding.radioYear.isChecked
        }
        // Tapping a whole plan row goes through performClick, so it gets the same haptic feedback
        // and exclusion as tapping the radio itself.
        binding.llAnnual.setOnClickListener {
            binding.radioYear.performClick()
        }
        binding.llLife.setOnClickListener {
            binding.radioLifeTime.performClick()
        }
        // Both calls return at once. Prices and Pro state are filled by callbacks that may arrive
        // in either order. They write to different views, and only loadGoogleProduct touches
        // btnBuy.
        loadProduct()
        checkProStatus()
        // Observing with this activity as lifecycle owner delivers values only while the screen is
        // active and stops at destroy. A false outcome is ignored; a true one asks the server to
        // confirm the purchase through restorePurchaseFromWechat.
        LiveEventBus
            .get(WECHAT_PAY_RESULT_KEY, Boolean::class.java)
            .observe(this, object: Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    System.out.println(">>> WECHAT_PAY_RESULT_KEY changed:${t}")
                    if (t)
                        restorePurchaseFromWechat()
                }
            })
    }

}
