// Stand-in for RevenueCat's callback interfaces (billing is not rebuilt here; see Purchases.kt).
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface LogInCallback {
    fun onError(error: PurchasesError)
    fun onReceived(customerInfo: CustomerInfo, created: Boolean)
}

fun interface UpdatedCustomerInfoListener {
    fun onReceived(customerInfo: CustomerInfo)
}
