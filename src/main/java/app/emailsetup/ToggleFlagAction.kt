package app.emailsetup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Ticks or unticks the policy-and-terms checkbox, then re-validates so the continue button follows.
 */
class ToggleFlagAction(private val owner: OnboardingEmailModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.stateFlow.update { it.copy(isPolicyAndTermsChecked = !it.isPolicyAndTermsChecked) }
        UpdateEmailState(owner).run()
    }
}

/**
 * Ticks or unticks the promotion-consent checkbox, then re-validates so the continue button
 * follows.
 */
class ToggleSecondFlagAction(private val owner: OnboardingEmailModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.stateFlow.update { it.copy(isPromotionConsentChecked = !it.isPromotionConsentChecked) }
        UpdateEmailState(owner).run()
    }
}
