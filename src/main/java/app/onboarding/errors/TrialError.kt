package app.onboarding.errors

/**
 * Why a flow's paywall offers no free trial: UNAVAILABLE when neither offered product has a trial
 * phase of at least one day.
 */
enum class TrialError {
    UNAVAILABLE,
}
