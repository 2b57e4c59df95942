package app.onboarding.deeplink

import app.onboarding10.OnboardingConfig

/**
 * What MainActivity shows over the Unity player (applyUiState): nothing (DeeplinkIdle), nothing
 * yet while the onboarding flow loads (DeeplinkWaiting), the onboarding from its first step
 * (DeeplinkStep), or the grown-up area (PelvaVan, alias DeeplinkPelvaVan).
 */
abstract class DeeplinkScreenState

/** Unity alone: the nav host and its overlays are hidden. */
object DeeplinkIdle : DeeplinkScreenState() {
    override fun toString(): String = "DeeplinkIdle"
}

/** The onboarding was asked for and its flow is loading. */
object DeeplinkWaiting : DeeplinkScreenState() {
    override fun toString(): String = "DeeplinkWaiting"
}

/** The onboarding [onboarding] is shown, starting at its first step. */
data class DeeplinkStep(val onboarding: OnboardingConfig) : DeeplinkScreenState()

/** The grown-up area target; the Java class PelvaVan. */
typealias DeeplinkPelvaVan = PelvaVan
