package app.onboarding7

/** Loads the onboarding variant of a paywall config. */
typealias VariantLoader = app.onboarding6.OnboardingVariantLoader
