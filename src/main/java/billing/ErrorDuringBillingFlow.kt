/*
 * Billing error whose details may be any value or null.
 */
package billing

public data class ErrorDuringBillingFlow(
    public val details: Any?,
) : BillingError(details)
