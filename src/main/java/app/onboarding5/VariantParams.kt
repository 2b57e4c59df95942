/*
 * Wraps an onboarding variant entity; toString labels it Params, not VariantParams.
 */
package app.onboarding5

import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingVariantEntity

data class VariantParams(
    val entity: OnboardingVariantEntity,
) {
    override fun toString(): String = "Params(entity=$entity)"
}
