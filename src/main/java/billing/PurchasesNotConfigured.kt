package billing

/** The billing SDK was used before it was configured. */
object PurchasesNotConfigured : BillingError("Purchases is not configured") {
    override fun toString(): String = "PurchasesNotConfigured"
}
