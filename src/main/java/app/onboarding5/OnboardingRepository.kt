/*
 * Holds the paywall and variant loaders that ManifestLoader calls, and merges their per-step
 * results. One failed step makes the whole result a failure. That failure is also logged as a
 * non-fatal exception under this class's short name.
 */
package app.onboarding5

import app.keys.AnalyticsTracker
import app.onboarding.errors.FailureWhileFetchingOnboardingConfig
import app.onboarding.errors.OnboardingException
import app.onboarding10.NavigationStep
import app.onboarding6.OnboardingPaywallLoader
import app.onboarding.collect.Failure
import app.onboarding7.VariantLoader
import either.getOrNull
import app.ui2.UiHelpers
import either.EitherLeft
import either.EitherRight
import either.Result

class OnboardingRepository(
    val slotSource: OnboardingPaywallLoader,
    val stepSource: VariantLoader,
    val errorReporter: AnalyticsTracker,
) {
    suspend fun fetchConfig(configs: List<Result<Failure, NavigationStep?>>): Result<Failure, List<NavigationStep>> {
        // The failing Results themselves are kept, so both messages below embed their string
        // forms.
        val errors = configs.filter { it is EitherLeft }
        if (errors.isEmpty()) {
            // Entries whose getOrNull gives null are dropped, so the list can be shorter than
            // configs.
            val manifest = configs.mapNotNull { it.getOrNull() as NavigationStep? }
            return EitherRight(manifest)
        }
        val className = UiHelpers.getShortClassName(this)
        // Logging happens before the Left is returned, so every failed merge is reported once per
        // call.
        errorReporter.logNonFatalException(
            className,
            OnboardingException("Error while fetching onboarding config $errors"),
        )
        return EitherLeft(
            FailureWhileFetchingOnboardingConfig(
                "Error while fetching onboarding config $errors",
            ),
        )
    }
}
