/*
 * Runs one subscription purchase from a paywall and turns the store's callback API into a single
 * suspending call. It first resolves the requested subscription to a store option. If RevenueCat's
 * Purchases is configured, it then suspends while purchaseWith runs. PurchaseErrorHandler and
 * PurchaseResultCallback both receive the continuation, and the error handler resumes it with a
 * failure. Both callbacks are given this flow so they can reach its event logger.
 */
package app.purchase

import app.keys.AnalyticsTracker
import app.onboarding.collect.ErrorResource
import app.ui2.getShortClassName
import billing.PurchaseException
import billing.PurchasesNotConfigured
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.purchaseWith
import either.EitherLeft
import either.EitherRight
import kotlin.coroutines.suspendCoroutine
import paywall.params.ActivityParams
import paywall.params.PaywallPurchaseHandler

// handles the actual purchase
class PurchaseFlow(
    private val productSource: SubscriptionOptionResolver,
    val eventLogger: AnalyticsTracker,
    val subscriptionPurchaser: PaywallPurchaseHandler
) : BasePurchaseFlow(0) {

    /**
     * Returns a left ErrorResource when no option is found or Purchases is not configured.
     * Otherwise it returns whatever value the purchase callbacks resume the continuation with.
     */
    suspend fun purchasePaywallProduct(
        request: ActivityParams
    ): either.Result<ErrorResource, Any> {
        when (val product =
            productSource.resolveOption(Params(request.pokPokSubscription))) {

            is EitherLeft -> {
                // A lookup failure is counted as an unsuccessful purchase, using the same event
                // name and keys as the error handler. It is also reported below as a non-fatal
                // exception that carries the lookup error.
                eventLogger.logAnalyticsEvent(
                    "purchase_unsuccessful",
                    mapOf(
                        "paywall_type" to request.type,
                        "paywall_id" to request.paywallId
                    )
                )
                eventLogger.logNonFatalException(
                    this.getShortClassName(),
                    PurchaseException("Couldn't find product. error: ${product.value}")
                )
                // The left result is passed through unchanged, so the caller sees the resolver's
                // own error.
                return product
            }

            is EitherRight -> {
                val option: SubscriptionOption = product.value
                val activity = request.activity
                val offerId = request.pokPokSubscription.firebaseOfferId
                // This check runs before suspending, so an unconfigured SDK returns
                // PurchasesNotConfigured at once instead of starting a purchase. Every purchase
                // made through this flow uses the DEFERRED replacement mode.
                return if (!Purchases.isConfigured) EitherLeft(PurchasesNotConfigured) else
                    suspendCoroutine { continuation ->
                        // Creating the PurchaseParams for use
                        val purchaseParamsBuilder =
                            PurchaseParams.Builder(
                                activity,
                                option,
                            )
                                .googleReplacementMode(
                                    GoogleReplacementMode.DEFERRED
                                )
                                .build()
                        val purchasePackageErrorListener = PurchaseErrorHandler(
                            this,
                            activity,
                            continuation,
                            request.type,
                            request.paywallId
                        )
                        val purchaseResultCallback =
                            PurchaseResultCallback(
                                this,
                                option,
                                request.pokPokSubscription,
                                activity,
                                continuation,
                                request.type,
                                request.isPromotionOffer,
                                request.paywallId
                            )

                        // Call to make the purchase
                        Purchases.sharedInstance.purchaseWith(
                            purchaseParamsBuilder,
                            purchasePackageErrorListener, purchaseResultCallback
                        )
                    }

            }

        }
    }
}
