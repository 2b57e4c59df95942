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
        // basePlanId is set only for subscriptions; other products pass null.
        val skuParams = SkuParams(
            skuId = params.pokPokProduct.skuId,
            basePlanId = (params.pokPokProduct as? PokPokSubscription)?.basePlanId
        )
        val type = service.resolveSubscriptionType(skuParams)
        // Lifetime always yields an event, yearly and monthly only with a free trial, and unknown
        // types yield none.
        val eventName = when (type) {
            SubscriptionType.YEARLY -> if (params.hasFreeTrial) "enter_trial_yearly" else null
            SubscriptionType.MONTHLY -> if (params.hasFreeTrial) "enter_trial_monthly" else null
            SubscriptionType.LIFETIME -> "enter_lifetime_purchase"
            SubscriptionType.UNKNOWN -> null
        }
        eventName?.let { name ->
            analytics.logFirebaseEvent(name, emptyMap())
        }
        // Logged on every call, whether or not an analytics event was sent above.
        purchaseUseCase.logTransactionSuccess(
            app.coroutines2.TransactionParams(
                product = params.pokPokProduct,
                term = params.area,
                color = params.paywallId,
                enabled = params.hasFreeTrial,
                isPromotionOffer = params.isPromotionOffer
            )
        )
    }
}
