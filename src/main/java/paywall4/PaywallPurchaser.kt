/*
 * Runs one in-app purchase for a paywall. It looks up the store product for the sku, then starts
 * the RevenueCat purchase flow and suspends until that flow calls back. A missing product, an
 * unconfigured SDK, a user cancellation and a billing error each come back as a left result.
 * Success is reported by PurchaseResultCallback, which resumes the same continuation with a right
 * result.
 */
package paywall4

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.coroutines2.TransactionSuccessAnalytics
import app.keys.AnalyticsTracker
import app.onboarding.collect.ErrorResource
import app.util.getShortClassName
import billing.ErrorDuringBillingFlow
import billing.PurchaseException
import billing.PurchasesNotConfigured
import billing.UserCancelledBilling
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.purchaseWith
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PaywallPurchaser(
    val productFetcher: ProductFetcher,
    val analytics: AnalyticsTracker,
    val paywallRepository: TransactionSuccessAnalytics
) {

    /**
     * If neither purchase callback ever runs, the caller stays suspended. Resuming the
     * continuation twice would throw.
     */
    suspend fun purchase(paywallParams: PaywallParams): Result<ErrorResource, Any> {

        // Destructuring follows PaywallParams' property order, and the fourth component,
        // isPromotionOffer, is named isPromotionPurchase here. Reordering that class's fields
        // would silently swap values.
        val (activity, inAppProduct, paywallType, isPromotionPurchase, paywallId) = paywallParams

        val productResult = productFetcher.fetchProduct(SkuParams(inAppProduct.sku))

        return when(productResult) {

            is EitherLeft -> {
                // The lookup error is returned unchanged, and `also` runs the logging with that
                // error as `it`.
                EitherLeft(productResult.value.also {

                    analytics.logAnalyticsEvent(
                        "purchase_unsuccessful", mapOf(
                            "paywall_type" to paywallType,
                            "paywall_id" to paywallId,
                        )
                    )
                    // Records the lookup error's text as a non-fatal exception under this class's
                    // short name.
                    analytics.logNonFatalException(
                        this.getShortClassName(),
                        PurchaseException(
                            "Couldn't find product. error: $it"
                        )
                    )
                })
            }

            is EitherRight -> {
                val sku = inAppProduct.sku
                val productToPurchase = productResult.value
                // Checked before sharedInstance is used, so an unconfigured SDK yields
                // PurchasesNotConfigured and no purchase starts.
                if (!Purchases.isConfigured) {
                    EitherLeft(PurchasesNotConfigured)
                } else {
                    // Turns the callback-based purchaseWith into a suspend result. Both the error
                    // lambda and PurchaseResultCallback resume this continuation.
                    suspendCoroutine<Result<ErrorResource, Any>> { continuation ->

                        Purchases.sharedInstance.purchaseWith(
                            PurchaseParams.Builder(activity, productToPurchase).build(),
                            onError = { error: PurchasesError, userCancelled: Boolean ->
                                Log.e(this.getShortClassName(), "Error purchasing: $error, userCancelled: $userCancelled")
                                val either: Result<ErrorResource, Any> = if (userCancelled) {
                                    // A cancellation gets its own error type and logs no
                                    // unsuccessful-purchase event.
                                    EitherLeft(UserCancelledBilling(error))
                                } else {

                                    // The error callback is not a coroutine, so the event is
                                    // launched in the activity's scope and the resume below does
                                    // not wait for it. Unlike the lookup-failure event, this one
                                    // omits paywall_id.
                                    activity.lifecycleScope.launch {
                                        analytics.logAnalyticsEvent("purchase_unsuccessful", mapOf(
                                            "paywall_type" to paywallType))
                                    }

                                    EitherLeft(ErrorDuringBillingFlow(error))
                                }
                                continuation.resume(either)
                            },
                            PurchaseResultCallback(
                                activity,
                                continuation,
                                inAppProduct.name,
                                sku,
                                this,
                                paywallType,
                                isPromotionPurchase,
                                paywallId)
                        )
                    }
                }
            }
        }
    }
}
