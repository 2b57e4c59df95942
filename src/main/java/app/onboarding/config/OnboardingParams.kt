/*
 * Holds the flow id that OnboardingFlowFetcher puts into the document path.
 */
package app.onboarding.config

data class OnboardingParams(
    val flowId: String,
) {
    override fun toString(): String = "Params(flowId=$flowId)"
}
