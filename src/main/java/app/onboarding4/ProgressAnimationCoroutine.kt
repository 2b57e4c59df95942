/*
 * Runs a fixed timeline: six seconds after invocation it marks loading done in the animation
 * state, and four seconds later it emits HideEvent.
 */
package app.onboarding4

import onboardingevents.HideEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ProgressAnimationCoroutine(
    private val viewModel: ProgressAnimationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(6000)
        viewModel.animationFlow.update { it.copy(isLoadingDone = true) }
        delay(4000)
        viewModel.repository.emit(HideEvent)
    }
}
