package billing2

import kotlinx.datetime.Instant

/**
 * A product bought through this app, as stored locally after a successful purchase.
 */
data class PurchasedProduct(
    val uuid: String,
    val firebaseOfferId: String,
    val sku: String,
    val basePlanId: String?,
    val offerId: String?,
    val isSubscription: Boolean,
    val purchasedDate: Instant?,
    val isPromotionOffer: Boolean,
) {
    /** Purchases through this app are made on the Play Store. */
    val store: Store2 get() = Store2.PLAY_STORE
}
