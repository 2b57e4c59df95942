/*
 * Input to loadPaywall: the step id, quoted in error messages, and its optional paywall slot.
 */
package app.onboarding6

import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingPaywallSlotEntity

data class PaywallStepParams (
    val stepId:String,
    val paywallSlotEntity: OnboardingPaywallSlotEntity?
) {
    override fun toString(): String =
        "Params(stepId=$stepId, paywallSlotEntity=$paywallSlotEntity)"
}
