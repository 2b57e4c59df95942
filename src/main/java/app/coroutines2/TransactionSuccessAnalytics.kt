/*
 * Sends a transaction_success event through logFirebaseEvent, putting the fields of
 * TransactionParams and the bought product's sku, offer id and type into event parameters.
 */
package app.coroutines2

import app.keys.AnalyticsTracker
import billing2.PokPokSubscription

class TransactionSuccessAnalytics(
    private val analytics: AnalyticsTracker
) {
    suspend fun logTransactionSuccess(
        params: TransactionParams
    ) {
        val area = params.area
        val pokProduct = params.pokProduct
        // Unlike the purchase_attempt map, this one has no paywall_type key but adds isTrial; area
        // may be null.
        analytics.logFirebaseEvent(
            "transaction_success",
            mapOf(
                "area" to area,
                "sku" to pokProduct.sku,
                "firebaseOfferId" to pokProduct.firebaseOfferId,
                "type" to pokProduct.type.toString(),
                // Non-subscription products report null plan and offer ids
                "basePlanId" to (pokProduct as? PokPokSubscription)?.basePlanId,
                "offerId" to (pokProduct as? PokPokSubscription)?.offerId,
                "isTrial" to params.isTrial,
                "isPromotionOffer" to params.isPromotionOffer,
                "paywall_id" to params.paywallId
            )
        )
    }
}
