// Stand-in for the RevenueCat SDK (Google Play billing is not served here): a store that answers unpaid.
// Its offerings are the app's pro products; a purchase fails as billing unavailable unless a test's own
// call sets `billingAvailable`, and then grants the "pro" entitlement to the logged-in user.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import java.util.Date
import java.util.UUID

/**
 * Keeps customers and entitlements in this process's memory only and answers every call at once on
 * the caller's thread, where the RevenueCat SDK asks its backend and Google Play and replies
 * asynchronously.
 */
enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchasesError(val code: Int, val message: String)

class Price(val formatted: String, val amountMicros: Long)
class SubscriptionOption(val id: String)
class SubscriptionOptions(val freeTrial: SubscriptionOption?)
class StoreProduct(val id: String, val price: Price, val subscriptionOptions: SubscriptionOptions?)
class Package(val identifier: String, val product: StoreProduct)
class Offering(val identifier: String, val annual: Package?, val lifetime: Package?)
class Offerings(val current: Offering?)
class StoreTransaction(val orderId: String?, val productIds: List<String>, val purchaseTime: Date)

class EntitlementInfo(val identifier: String, val isActive: Boolean, val latestPurchaseDate: Date, val expirationDate: Date?)
class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}
class CustomerInfo(val originalAppUserId: String, val entitlements: EntitlementInfos) {
    override fun toString() = "CustomerInfo($originalAppUserId, ${entitlements.all.keys})"
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    var appUserID: String = "\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")
        private set
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null
        set(value) {
            field = value
            value?.onReceived(customerInfo())
        }
    /** Google Play billing is absent here: purchases fail until a test's own call sets this. */
    var billingAvailable = false
    private val entitlements = mutableMapOf<String, MutableMap<String, EntitlementInfo>>()

    val offerings = Offerings(Offering("default",
        Package("\$rc_annual", StoreProduct("yaoyao_pro", Price("$9.99", 9_990_000), SubscriptionOptions(SubscriptionOption("freetrial")))),
        Package("\$rc_lifetime", StoreProduct("yaoyao_pro_lifetime", Price("$29.99", 29_990_000), null))))

    internal fun customerInfo() = CustomerInfo(appUserID, EntitlementInfos(entitlements[appUserID].orEmpty().toMap()))

    /**
     * The created flag is true only for an id this instance has not seen before; the SDK gets it
     * from its backend.
     */
    fun logIn(newAppUserID: String, callback: LogInCallback) {
        val created = !entitlements.containsKey(newAppUserID)
        appUserID = newAppUserID
        entitlements.getOrPut(newAppUserID) { mutableMapOf() }
        callback.onReceived(customerInfo(), created)
    }

    internal fun purchase(pkg: Package): StoreTransaction {
        if (!billingAvailable) throw IllegalStateException("Billing is not available on this device")
        val now = Date()
        // An annual package gets a fixed 365-day expiry and any other package none, rather than
        // dates from the store.
        val expires = if (pkg.identifier == "\$rc_annual") Date(now.time + 365L * 24 * 3600 * 1000) else null
        entitlements.getOrPut(appUserID) { mutableMapOf() }["pro"] = EntitlementInfo("pro", true, now, expires)
        val transaction = StoreTransaction("GPA." + UUID.randomUUID(), listOf(pkg.product.id), now)
        updatedCustomerInfoListener?.onReceived(customerInfo())
        return transaction
    }

    companion object {
        const val BILLING_UNAVAILABLE = 3
        var logLevel: LogLevel = LogLevel.INFO
        private var instance: Purchases? = null
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException("Purchases.configure has not been called")

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) =
    onSuccess(customerInfo())

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (Offerings) -> Unit) =
    onSuccess(offerings)

fun Purchases.purchasePackageWith(activity: Activity, packageToPurchase: Package,
                                  onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
                                  onSuccess: (StoreTransaction, CustomerInfo) -> Unit) =
    try {
        val transaction = purchase(packageToPurchase)
        onSuccess(transaction, customerInfo())
    } catch (e: IllegalStateException) {
        // userCancelled is always false here, and only the billing-unavailable failure is
        // reported.
        onError(PurchasesError(Purchases.BILLING_UNAVAILABLE, e.message ?: "billing unavailable"), false)
    }
