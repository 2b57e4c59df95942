package app.billing4

/**
 * Input for resolving an offer: a Firebase offer id and whether the default offer may be used as a
 * fallback.
 */
data class OfferQuery(
        val offerId: String,
        val shouldUseDefaultOfferIfNotFound: Boolean
)
