package app.onboarding.type

/**
 * Where an onboarding flow came from: DEFAULT for the flows built into the app (the fallback flow
 * and the debug flow), REMOTE_CONFIG for a flow named by the "onboarding_config" remote-config key
 * and fetched from the backend.
 */
enum class OnboardingType {
    DEFAULT,
    REMOTE_CONFIG,
}
