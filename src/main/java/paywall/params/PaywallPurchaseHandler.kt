/*
 * Resolves a product's subscription type, logs a matching Firebase event when one applies, then
 * always passes the purchase details to the transaction-success logger, in that order.
 */
package paywall.params

import app.billing.offers.SkuParams
import app.billing.offers.SubscriptionTypeResolver
import billing2.PokPokSubscription
import billing2.SubscriptionType
import usecase.UseCase

class PaywallPurchaseHandler(
    val service: SubscriptionTypeResolver,
    val purchaseUseCase: app.coroutines2.TransactionSuccessAnalytics,
    val analytics: app.keys.AnalyticsTracker
) : UseCase() {

    suspend fun handlePurchase(params: ProductParams) {
        // Only a PokPokSubscription supplies a base plan id; any other product resolves with a
        // null planId.
        val skuParams = SkuParams(
            sku = params.pokPokProduct.sku,
            planId = (params.pokPokProduct as? PokPokSubscription)?.basePlanId
        )
        val type = service.resolveSubscriptionType(skuParams)
        // Yearly and monthly types log an event only when hasFreeTrial is true, so a yearly plan
        // without a trial logs nothing here, while LIFETIME always logs.
        val eventName = when (type) {
            SubscriptionType.SUBSCRIPTION_YEARLY -> if (params.hasFreeTrial) "enter_trial_yearly" else null
            SubscriptionType.SUBSCRIPTION_MONTHLY -> if (params.hasFreeTrial) "enter_trial_monthly" else null
            SubscriptionType.LIFETIME -> "enter_lifetime_purchase"
            SubscriptionType.NONE -> null
        }
        eventName?.let { name ->
            analytics.logFirebaseEvent(name, emptyMap())
        }
        purchaseUseCase.logTransactionSuccess(
            app.coroutines2.TransactionParams(
                pokProduct = params.pokPokProduct,
                area = params.area,
                paywallId = params.paywallId,
                isTrial = params.hasFreeTrial,
                isPromotionOffer = params.isPromotionOffer
            )
        )
    }
}
