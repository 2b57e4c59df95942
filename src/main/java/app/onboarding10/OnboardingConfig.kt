/*
 * Describes one onboarding flow by its id, its list of navigation steps and its type.
 */
package app.onboarding10

import app.onboarding.type.OnboardingType

data class OnboardingConfig(
    val id: String,
    val steps: List<NavigationStep>,
    val type: OnboardingType
)
