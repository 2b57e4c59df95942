package app.billing

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.OwnershipType
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.models.StoreProduct
import app.purchases.PurchaseSyncManager
import billing.ProductNotFound
import billing.PurchaseFailure
import billing2.OwnershipType2
import billing2.PeriodType2
import billing2.Store2
import billing2.Purchase
import app.billing4.SkuParams
import either.EitherLeft
import either.EitherRight
import kotlinx.coroutines.CancellableContinuation
import kotlinx.datetime.Instant
import kotlin.coroutines.Continuation

// Shared callback and helper object; what it does depends on [kind], with [target] and [extra] holding the state.
class MultiTypeHandler : ReceiveCustomerInfoCallback, GetStoreProductsCallback {

    /**
     * Selects which branch the shared callbacks and toString take, so it must match the
     * constructor that filled target and extra.
     */
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    // The other constructors, interfaces and members (kinds 0 to 5, 7 to 25, 27 and 28: Play
    // services, HTTP, gRPC, image-loading and UI library objects that R8 merged into this class)
    // are the libraries' own code; the libraries run them themselves.

    override fun onReceived(storeProducts: List<StoreProduct>) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as Continuation<Any?>
        // An empty product list is reported as ProductNotFound, never as an empty success.
        if (storeProducts.isEmpty()) {
            val errorMsg = "Not products available for sku: ${(extra as SkuParams).sku}"
            val error = ProductNotFound(errorMsg)
            continuation.resumeWith(Result.success(EitherLeft(error)))
        } else {
            continuation.resumeWith(Result.success(EitherRight(storeProducts)))
        }
    }

    override fun onReceived(customerInfo: CustomerInfo) {
        val manager = this.target as PurchaseSyncManager
        val cachedEntitlements = manager.activePurchases

        val purchases = purchasesOf(customerInfo)

        // Save plans & update time
        cachedEntitlements.value = purchases

        // The manager's flags and error flow are updated before the continuation is resumed.
        manager.isLoading.value = true
        manager.errorFlow.value = null

        @Suppress("UNCHECKED_CAST")
        val continuation = extra as CancellableContinuation<Any?>
        // Resumes only while the continuation is still active.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(EitherRight(Unit)))
        }
    }

    override fun onError(error: PurchasesError) {
        when (kind) {
            6 -> {
                val manager = this.target as PurchaseSyncManager
                manager.isLoading.value = true
                manager.errorFlow.value = null

                // Resumes only while the continuation is still active.
                @Suppress("UNCHECKED_CAST")
                val continuation = extra as CancellableContinuation<Any?>
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(EitherLeft(PurchaseFailure(error.message))))
                }
            }
            else -> {
                // Every kind except 6 reports the error as ProductNotFound for the requested sku.
                val failure = ProductNotFound("Sku: ${(extra as SkuParams).sku} with error: $error")
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Any?>).resumeWith(Result.success(EitherLeft(failure)))
            }
        }
    }

    companion object {
        /** The customer's entitlements as the app's purchases (the active-purchases cache). */
        @JvmStatic
        fun purchasesOf(customerInfo: CustomerInfo): List<Purchase> = customerInfo.entitlements.all.values.map {
            // The transaction id joins the entitlement identifier and the original purchase time
            // in milliseconds, e.g. "pro" at 1500 ms gives "pro-1500". Dates keep only whole
            // seconds.
            Purchase(
                originalTransactionId = "${it.identifier}-${it.originalPurchaseDate.time}",
                purchaseDate = Instant.fromEpochSeconds(it.originalPurchaseDate.toInstant().epochSecond, 0L),
                expirationDate = it.expirationDate?.let { date ->
                    Instant.fromEpochSeconds(date.toInstant().epochSecond, 0L)
                },
                isActive = it.isActive,
                periodType = when (it.periodType) {
                    PeriodType.NORMAL -> PeriodType2.NORMAL
                    PeriodType.INTRO -> PeriodType2.INTRO
                    PeriodType.TRIAL -> PeriodType2.TRIAL
                },
                willRenew = it.willRenew,
                productId = it.productIdentifier,
                productPlanIdentifier = it.productPlanIdentifier,
                store = when (it.store) {
                    Store.PLAY_STORE -> Store2.PLAY_STORE
                    Store.APP_STORE -> Store2.APP_STORE
                    Store.MAC_APP_STORE -> Store2.MAC_APP_STORE
                    Store.STRIPE -> Store2.STRIPE
                    Store.PROMOTIONAL -> Store2.PROMOTIONAL
                    Store.UNKNOWN_STORE -> Store2.UNKNOWN_STORE
                    Store.AMAZON -> Store2.AMAZON
                    Store.RC_BILLING -> Store2.RC_BILLING
                    Store.EXTERNAL -> Store2.EXTERNAL
                },
                ownershipType = when (it.ownershipType) {
                    OwnershipType.PURCHASED -> OwnershipType2.PURCHASED
                    OwnershipType.FAMILY_SHARED -> OwnershipType2.FAMILY_SHARED
                    OwnershipType.UNKNOWN -> OwnershipType2.UNKNOWN
                }
            )
        }
    }
}
