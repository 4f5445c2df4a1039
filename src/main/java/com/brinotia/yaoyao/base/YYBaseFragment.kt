/*
 * Serves as a base fragment that logs the current user into RevenueCat Purchases under their
 * userid and marks pro access valid when the returned customer info has an active "pro"
 * entitlement. Nothing happens while userInfo holds no value.
 */
package com.brinotia.yaoyao.base

import android.util.Log
import androidx.fragment.app.Fragment
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback

open class YYBaseFragment : Fragment() {
    fun configPurchase() {
        YYAppContext.userInfo.value?.let {
            Purchases.sharedInstance.logIn(it.userid, object : LogInCallback {
                override fun onError(error: PurchasesError) {
                    Log.i("YaoYaoIAP", ">>> Purchases login error:${error.code} ${error.message}")
                }

                override fun onReceived(purchaserInfo: CustomerInfo, created: Boolean) {
                    println(">>> Purchases onReceived :$purchaserInfo $created")
                    // This only ever raises the status to VALID; a login error, or an absent or
                    // inactive entitlement, leaves proStatus as it was.
                    purchaserInfo.entitlements["pro"]?.let {
                        if (it.isActive) {
                            Log.i("YaoYaoIAP", ">>> configPurchase rcv: Pro is Valid!!!")
                            YYAppContext.proStatus = ProStatus.VALID
                        }
                    }
                }
            })
        }
    }
}
