/*
 * Paywall-type navigation step that carries its step id, a list of file strings and the required
 * paywall details.
 */
package app.onboarding10

data class OnboardingWebviewPaywall(
    override val stepId: String,
    val files: List<String>,
    val paywallDetails: PaywallDetails
) : NavigationStep(stepId, StepType.Paywall)
