package app.onboarding10

/** An onboarding flow (its id, steps and type). */
typealias PredefinedFlow = app.onboarding10.OnboardingConfig
