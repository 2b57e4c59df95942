package analytics

/**
 * Holds the onboarding flow saved for this run (its name and whether a trial is expected), which
 * the analytics events of the onboarding screens report. Null until a flow is saved.
 */
class OnboardingConfig {
    var savedFlow: CommonAnalytics? = null
}
