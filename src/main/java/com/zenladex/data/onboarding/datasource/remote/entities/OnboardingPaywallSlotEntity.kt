/*
 * Paywall slot settings for onboarding: a primary paywall with its product offer IDs and a
 * fallback set, all optional strings that default to null.
 */
package com.zenladex.data.onboarding.datasource.remote.entities

import kotlinx.serialization.Serializable
import onboarding.serializers.OnboardingPaywallSlotSerializer

/**
 * Decoding uses the named custom serializer instead of a generated one.
 */
@Serializable(with = OnboardingPaywallSlotSerializer::class)
data class OnboardingPaywallSlotEntity(
    val annualProductOfferId: String? = null,
    val monthlyProductOfferId: String? = null,
    val monthlyToAnnualUpsellOfferId: String? = null,
    val paywallId: String? = null,
    val fallbackPaywallId: String? = null,
    val fallbackAnnualProductOfferId: String? = null,
    val fallbackMonthlyProductOfferId: String? = null,
)
