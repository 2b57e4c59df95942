package app.onboarding3

import app.onboarding10.OnboardingConfig

/**
 * A null config means no remote config has loaded yet, so getSteps uses a built-in flow.
 */
data class RemoteStepsParams(
    val stepsFromRemoteConfig: OnboardingConfig?,
) {
    override fun toString(): String = "Params(stepsFromRemoteConfig=$stepsFromRemoteConfig)"
}
