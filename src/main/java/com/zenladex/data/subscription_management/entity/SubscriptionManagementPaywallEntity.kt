/*
 * Carries a paywall id with its annual and monthly product ids, each null when absent.
 */
package com.zenladex.data.subscription_management.entity

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionManagementPaywallEntity(
    val paywallId: String? = null,
    val annualProductId: String? = null,
    val monthlyProductId: String? = null
)
