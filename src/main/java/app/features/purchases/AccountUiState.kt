package app.features.purchases

import billing2.SubscriptionType
import kotlinx.datetime.Instant

/**
 * What the account (current purchase) debug screen shows: the active purchases, the products
 * bought through this app ([offers]), the user's ids, auth id and purchase tokens, and the
 * subscription tier.
 */
data class AccountUiState(
    val purchases: List<CurrentPurchase>,
    val offers: List<HistoryPurchase>,
    val userIds: List<String>,
    val authId: String?,
    val tokens: List<String>,
    val subscriptionType: SubscriptionType,
) {
    companion object {
        /** Nothing loaded yet. */
        val EMPTY = AccountUiState(emptyList(), emptyList(), emptyList(), null, emptyList(), SubscriptionType.NONE)
    }
}

/**
 * One product bought through this app, as PurchasedProduct holds it; [title] is its purchase id.
 */
data class OfferUiState(
    val title: String,
    val firebaseOfferId: String,
    val sku: String,
    val basePlanId: String?,
    val offerId: String?,
    val isSubscription: Boolean,
    val purchasedDate: Instant?,
    val isPromotionOffer: Boolean,
)

/** An active purchase row. */
typealias CurrentPurchase = PurchaseUiState

/** A row of the purchase history (products bought through this app). */
typealias HistoryPurchase = OfferUiState
