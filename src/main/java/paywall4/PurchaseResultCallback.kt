/*
 * Handles a successful purchase as the success lambda given to purchaseWith. It records the
 * transaction through the purchaser's analytics and repository, then resumes the purchaser's
 * suspended call with the bought product.
 */
package paywall4

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.coroutines2.TransactionParams
import billing2.InAppProduct
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import either.EitherRight
import either.Result
import app.onboarding.collect.ErrorResource
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PurchaseResultCallback(
    private val activity: ComponentActivity,
    private val continuation: Continuation<Result<ErrorResource, Any>>,
    private val name: String,
    private val sku: String,
    private val purchaser: PaywallPurchaser,
    private val paywallType: String?,
    private val isPromotionOffer: Boolean,
    private val paywallId: String
) : (StoreTransaction, CustomerInfo) -> Unit {

    override fun invoke(transaction: StoreTransaction, customerInfo: CustomerInfo) {
        // Logging runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed. The resume below does not wait for it.
        activity.lifecycleScope.launch {
            purchaser.analytics.logFirebaseEvent("enter_lifetime_purchase", mapOf())
            // The third TransactionParams argument is always false on this path.
            purchaser.paywallRepository.logTransactionSuccess(
                TransactionParams(
                    paywallType,
                    InAppProduct(name, sku),
                    false,
                    isPromotionOffer,
                    paywallId
                )
            )
        }

        // Returns a new InAppProduct built from name and sku, not data from the store transaction
        // or customerInfo.
        continuation.resume(EitherRight(InAppProduct(name, sku)))
    }
}
