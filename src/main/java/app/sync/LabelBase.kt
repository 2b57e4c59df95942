package app.sync

/**
 * Base of the onboarding's button-label resolvers (OnboardingButtonLabel).
 */
abstract class LabelBase
