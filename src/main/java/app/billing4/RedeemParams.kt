package app.billing4

import billing2.PurchasedProduct

/**
 * Inputs for PromoEligibilityCheck: the user's purchased products and the store subscription flag
 * that it tests.
 */
data class RedeemParams(
        val purchasedProducts: List<PurchasedProduct>,
        val isActiveSubscriptionFromCurrentStore: Boolean
)
