/*
 * Billing error carrying optional string details; data-class equality compares those details.
 */
package billing

public data class FirebaseProductNotFound(
    val details: String?,
): BillingError(details)
