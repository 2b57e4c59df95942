/*
 * Billing error holding nullable string details, passed unchanged to BillingError.
 */
package billing

public data class ProductNotEligibleForUser(
    val details: String?,
) : BillingError(details)
