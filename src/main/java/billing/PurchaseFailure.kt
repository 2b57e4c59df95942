package billing

public data class PurchaseFailure(
    public val details: String?,
) : BillingError(details) {

    // Reported under the billing error's original name.
    override fun toString(): String = "PurchaseException(details=$details)"
}
