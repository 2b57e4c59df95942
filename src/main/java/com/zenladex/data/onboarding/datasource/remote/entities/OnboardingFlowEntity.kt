/*
 * Remote onboarding flow data: a nullable manifest list, whose entries may themselves be null,
 * plus an optional paywall slot.
 */
package com.zenladex.data.onboarding.datasource.remote.entities

import kotlinx.serialization.Serializable
import onboarding.serializers.OnboardingFlowSerializer

@Serializable(with = OnboardingFlowSerializer::class)
data class OnboardingFlowEntity(
    val manifest: List<String?>? = null,
    val paywallSlotEntity: OnboardingPaywallSlotEntity? = null,
)
