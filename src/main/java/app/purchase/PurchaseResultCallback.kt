package app.purchase

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.onboarding.collect.ErrorResource
import billing2.PokPokSubscription
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.models.SubscriptionOption
import either.EitherRight
import either.Result
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Success callback of a subscription purchase: reports the transaction through
 * [SubscriptionPurchaseStarter] and resumes the waiting purchase with the bought subscription.
 */
class PurchaseResultCallback(
    private val purchaser: PurchaseFlow,
    private val subscriptionOption: SubscriptionOption,
    private val subscription: PokPokSubscription,
    private val activity: ComponentActivity,
    private val continuation: Continuation<Result<ErrorResource, Any>>,
    private val paywallType: String?,
    private val isPromotionOffer: Boolean,
    private val paywallId: String,
) : (StoreTransaction, CustomerInfo) -> Unit {

    override fun invoke(transaction: StoreTransaction, customerInfo: CustomerInfo) {
        // Reporting runs on the activity's lifecycle scope and is not awaited.
        activity.lifecycleScope.launch {
            SubscriptionPurchaseStarter(
                purchaser,
                subscriptionOption,
                paywallId,
                subscription,
                isPromotionOffer,
                paywallType,
            ).start()
        }
        continuation.resume(EitherRight(subscription))
    }
}
