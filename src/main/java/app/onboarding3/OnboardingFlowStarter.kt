/*
 * Feeds each readiness value to the ready-collector; collectLatest cancels a still-running call
 * when a newer value arrives.
 */
package app.onboarding3

import kotlinx.coroutines.flow.collectLatest

class OnboardingFlowStarter(
    private val brush: OnboardingDownloader,
) {

    suspend operator fun invoke() {
        brush.store.isReady.collectLatest(
            OnboardingReadyCollector(
                brush = brush,
            )
        )
    }
}
