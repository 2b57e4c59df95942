package app.onboarding4

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import onboardingevents.HideEvent

class ProgressAnimationCoroutine(
    private val viewModel: ProgressAnimationViewModel
) {
    /**
     * Timeline: loading is marked done at 6 s, and HideEvent follows at 10 s.
     */
    suspend fun run() {
        delay(6000)
        viewModel.animationFlow.update { it.copy(isLoadingDone = true) }
        // Gives the done state 4000 ms on screen before HideEvent.
        delay(4000)
        viewModel.repository.s(HideEvent)
    }
}
