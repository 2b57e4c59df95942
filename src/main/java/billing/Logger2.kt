package billing

import app.billing4.BillingPeriodResolver
import app.billing4.ProductOfferResolver
import billing2.Purchase
import either.Result

/**
 * The purchase state of the current user, as the billing layer (PurchaseSyncManager) exposes it to
 * the rest of the app.
 */
interface Logger2 {
    val offeringsSource: ProductOfferResolver
    val subscriptionTypeSource: BillingPeriodResolver

    /** The purchases that are active and not yet expired. */
    suspend fun getActivePurchases(): List<Purchase>

    /** Publishes the current customer state to the purchase stream. */
    suspend fun publishCustomerState(): Result<BillingError, Unit>

    /** The user ids of every purchase made on this device. */
    suspend fun queryAllPurchases(): List<String>
}
