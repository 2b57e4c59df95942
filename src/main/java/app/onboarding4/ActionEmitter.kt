/*
 * Invoked as a suspending block, it emits ShowEvent through the view model's repository and
 * ignores the scope.
 */
package app.onboarding4

import onboardingevents.ShowEvent
import kotlinx.coroutines.CoroutineScope

class ActionEmitter(
    private val viewModel: ProgressAnimationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.emit(ShowEvent)
    }
}
