/*
 * Billing error whose details accept any value, null included.
 */
package billing

public data class UserCancelledBilling(
    public val details: Any?,
) : BillingError(details)
