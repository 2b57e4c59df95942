/*
 * Logs a purchase_attempt event for a paywall product, putting the fields of PurchaseParams2 and
 * the product's sku, offer id and type into one parameter map.
 */
package app.coroutines2

import app.keys.AnalyticsTracker
import billing2.PokPokSubscription

class PurchaseAttemptAnalytics(
    private val analytics: AnalyticsTracker
){
    suspend operator fun invoke(
        params: PurchaseParams2
    ) {
        // The paywall type is sent under both paywall_type and area, so both keys carry the same
        // value, which may be null.
        val area = params.paywallType
        val pokProduct = params.pokProduct
        analytics.logAnalyticsEvent(
            "purchase_attempt",
            mapOf(
                "paywall_type" to area,
                "area" to area,
                "sku" to pokProduct.sku,
                "firebaseOfferId" to pokProduct.firebaseOfferId,
                "type" to pokProduct.type.toString(),
                // Non-subscription products report null plan and offer ids
                "basePlanId" to (pokProduct as? PokPokSubscription)?.basePlanId,
                "offerId" to (pokProduct as? PokPokSubscription)?.offerId,
                "isPromotionOffer" to params.isPromotionOffer,
                "paywall_id" to params.paywallId
            )
        )
    }
}
