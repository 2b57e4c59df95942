package billing

/** A purchase is refused because of the customer's existing purchases. */
data class PurchaseRestriction(
    val details: String?,
) : BillingError(details)
