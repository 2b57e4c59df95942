/*
 * Onboarding-type navigation step that carries its own step id and a list of file strings.
 */
package app.onboarding10

data class OnboardingWebview(
    override val stepId: String,
    val files: List<String>
) : NavigationStep(stepId, StepType.Onboarding)
