/*
 * Builds ProductParams for a chosen subscription option and hands them to the flow's paywall
 * purchase handler. hasTrial is true only when the option has a non-null free phase, for example
 * an option whose first period is free.
 */
package app.purchase

import billing2.PokPokSubscription
import com.revenuecat.purchases.models.SubscriptionOption
import paywall.params.ProductParams

class SubscriptionPurchaseStarter(
    private val purchaser: PurchaseFlow,
    private val subscriptionOption: SubscriptionOption,
    private val paywallId: String,
    private val pokPokSubscription: PokPokSubscription,
    private val replacesExisting: Boolean,
    private val paywallType: String?
) {
    suspend fun start() {
        val hasFreeTrial = subscriptionOption.freePhase != null
        val params =
            ProductParams(
                subscription = pokPokSubscription,
                paywallId = paywallId,
                paywallType = paywallType,
                hasTrial = hasFreeTrial,
                replacesExisting = replacesExisting
            )
        purchaser.subscriptionPurchaser.handlePurchase(params)
    }
}
