package app.onboarding4

import onboardingevents.ShowEvent

/**
 * Counterpart of SecondActionEmitter, which passes HideEvent to the same call.
 */
class ActionEmitter(
    private val viewModel: ProgressAnimationViewModel
) {
    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun emit() {
        viewModel.repository.s(ShowEvent)
    }
}
