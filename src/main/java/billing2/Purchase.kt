package billing2

import kotlinx.datetime.Instant

enum class PeriodType2 { NORMAL, INTRO, TRIAL }

enum class Store2 { APP_STORE, MAC_APP_STORE, PLAY_STORE, STRIPE, PROMOTIONAL, UNKNOWN_STORE, AMAZON, RC_BILLING, EXTERNAL }

enum class OwnershipType2 { PURCHASED, FAMILY_SHARED, UNKNOWN }

/**
 * One entitlement of the customer as the billing service reports it. Dates keep whole seconds; a
 * null expiration date means the purchase never expires (lifetime).
 */
data class Purchase(
    val originalTransactionId: String,
    val purchaseDate: Instant,
    val expirationDate: Instant?,
    val isActive: Boolean,
    val periodType: PeriodType2,
    val willRenew: Boolean,
    val productId: String,
    val productPlanIdentifier: String?,
    val store: Store2,
    val ownershipType: OwnershipType2,
) {
    val purchaseId: String get() = originalTransactionId
    val purchaseTime: Instant get() = purchaseDate
    val expiryTime: Instant? get() = expirationDate
    val expiresAt: Instant? get() = expirationDate
    val sku: String get() = productId
    val planId: String? get() = productPlanIdentifier
}
