package app.billing5

import app.billing4.OfferFinder
import app.purchases.PurchaseSyncManager
import billing.Logger2
import billing2.BillingProduct

/**
 * The default monthly product: the built-in monthly subscription with its free trial, or without
 * the trial when the store does not offer that; null when the store offers neither.
 */
class MonthlyTrialOffer(
    private val purchases: Logger2,
    private val offerFinder: OfferFinder,
) {
    suspend fun fetchMonthlyOffer(): BillingProduct? {
        val defaults = (purchases as PurchaseSyncManager).defaultProducts
        return firstOffered(offerFinder, listOf(defaults.monthly, defaults.monthlyWithoutTrial))
    }
}
