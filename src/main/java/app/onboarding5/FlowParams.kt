/*
 * Wraps an onboarding flow entity; toString labels it Params, not FlowParams.
 */
package app.onboarding5

import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingFlowEntity

data class FlowParams(
    val entity: OnboardingFlowEntity,
) {
    override fun toString(): String = "Params(entity=$entity)"
}
