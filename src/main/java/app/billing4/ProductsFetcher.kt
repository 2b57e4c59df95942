package app.billing4

import app.billing.MultiTypeHandler

import billing.BillingError
import billing.PurchasesNotConfigured

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreProduct

import either.EitherLeft
import either.Result
import kotlin.coroutines.suspendCoroutine

class ProductsFetcher {

    companion object {
        /**
         * Suspends until RevenueCat returns the products for the given SKU.
         */
        suspend fun getProducts2(sku: SkuParams): Result<BillingError, List<StoreProduct>> {
            val companion = Purchases.Companion
            // With no configured RevenueCat instance this returns a NOT_CONFIGURED left value at once,
            // without suspending.
            if (!companion.isConfigured) {
                return EitherLeft(PurchasesNotConfigured)
            }

            // The caller's continuation is handed to the product callback, which resumes it once.
            // Exactly one SKU is requested, taken from sku.sku.
            return suspendCoroutine { safeContinuation ->
                companion.sharedInstance.getProducts(listOf(sku.sku), MultiTypeHandler(26, safeContinuation, sku))
            }
        }
    }
}
