/*
 * Sets only the CTA label in the shared UI state to the owner's trial text and keeps every other
 * field; update may rerun the lambda, and so getTrialText, on contention.
 */
package app.onboarding.welcome

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UpdateCtaTextCoroutine(
    private val owner: OnboardingWelcomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.uiState.update { welcomeState ->
            welcomeState.copy(
                staticText = welcomeState.staticText.copy(
                    ctaText = owner.trialMessageProvider.getTrialText()
                )
            )
        }
    }
}
