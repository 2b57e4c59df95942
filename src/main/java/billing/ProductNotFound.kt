/*
 * Billing error with optional string details forwarded to BillingError.
 */
package billing

public data class ProductNotFound(
    val details: String?,
) : BillingError(details)
