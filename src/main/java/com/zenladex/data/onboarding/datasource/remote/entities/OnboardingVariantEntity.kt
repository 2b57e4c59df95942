/*
 * Data holder for an onboarding variant whose fields are all nullable and default to null.
 */
package com.zenladex.data.onboarding.datasource.remote.entities

import kotlinx.serialization.Serializable
import onboarding.serializers.OnboardingVariantSerializer
import app.paywall2.PaywallConfig

/**
 * Serialization goes through the named custom serializer, not the plugin-generated one.
 */
@Serializable(with = OnboardingVariantSerializer::class)
data class OnboardingVariantEntity(
    val manifest: List<String?>? = null,
    val name: String? = null,
    val parentalGateLocation: String? = null,
    val parentalGateStyle: String? = null,
    val type: String? = null,
    val paywallConfig: PaywallConfig? = null,
)
