package app.billing4

/**
 * Describes the store offer OfferFinder must match. firebaseOfferId is used only in log lines, and
 * the fallback flag allows matching on the base plan alone.
 */
data class OfferRequest(
        val firebaseOfferId: String?,
        val sku: String,
        val basePlanId: String?,
        val offerId: String?,
        val isSubscription: Boolean,
        val shouldUseDefaultOfferIfNotFound: Boolean,
)
