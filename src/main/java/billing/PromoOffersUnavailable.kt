package billing

/** The user may not redeem a promotional offer. */
data class PromoOffersUnavailable(
    val details: String?,
) : BillingError(details)
