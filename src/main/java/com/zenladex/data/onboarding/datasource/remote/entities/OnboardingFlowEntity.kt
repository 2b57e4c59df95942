package com.zenladex.data.onboarding.datasource.remote.entities

import kotlinx.serialization.Serializable

/**
 * Defaults let an empty object decode; manifest entries may themselves be null.
 */
@Serializable
data class OnboardingFlowEntity(
    val manifest: List<String?>? = null,
    val paywallSlotEntity: OnboardingPaywallSlotEntity? = null,
)
