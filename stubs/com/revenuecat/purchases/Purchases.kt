// Stand-in for the RevenueCat SDK entry point (com.revenuecat.purchases.Purchases). The service
// can't be reached here: products come from the stand-in's data file, every customer is unpaid
// (no active entitlement) and every purchase ends through onError as cancelled by the user.
package com.revenuecat.purchases

import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.LogInCallback
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import java.util.UUID

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    @Volatile
    var appUserID: String = configuration.appUserID ?: "\$RCAnonymousID:${UUID.randomUUID()}"
        private set

    @Volatile
    private var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null

    /** Like the SDK, a newly set listener receives the current customer info at once. */
    fun setUpdatedCustomerInfoListener(listener: UpdatedCustomerInfoListener?) {
        updatedCustomerInfoListener = listener
        listener?.onReceived(StandInCatalog.customerInfo(appUserID))
    }

    fun setEmail(email: String?) {
        // Subscriber attributes have nowhere to go without the service.
    }

    fun getProducts(productIds: List<String>, callback: GetStoreProductsCallback) {
        callback.onReceived(StandInCatalog.find(productIds))
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(StandInCatalog.customerInfo(appUserID))
    }

    /** Unpaid: the purchase ends as cancelled by the user; only a test's paid switch completes it. */
    fun purchase(purchaseParams: PurchaseParams, callback: PurchaseCallback) {
        if (StandInBilling.paid) {
            val info = StandInCatalog.customerInfo(appUserID)
            callback.onCompleted(StandInCatalog.transaction(purchaseParams), info)
            updatedCustomerInfoListener?.onReceived(info)
        } else {
            callback.onError(
                PurchasesError(PurchasesErrorCode.PurchaseCancelledError, "Billing is not available in this build"),
                true,
            )
        }
    }

    fun logIn(newAppUserID: String, callback: LogInCallback?) {
        appUserID = newAppUserID
        callback?.onReceived(StandInCatalog.customerInfo(appUserID), false)
    }

    fun logOut(callback: ReceiveCustomerInfoCallback?) {
        appUserID = "\$RCAnonymousID:${UUID.randomUUID()}"
        callback?.onReceived(StandInCatalog.customerInfo(appUserID))
    }

    fun syncPurchases(listener: SyncPurchasesCallback?) {
        listener?.onSuccess(StandInCatalog.customerInfo(appUserID))
    }

    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        @Volatile
        private var backingInstance: Purchases? = null

        @JvmStatic
        val isConfigured: Boolean
            get() = backingInstance != null

        @JvmStatic
        val sharedInstance: Purchases
            get() = backingInstance
                ?: throw UninitializedPropertyAccessException("There is no singleton instance. Make sure you configure Purchases before trying to get the default instance.")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { backingInstance = it }
    }
}
