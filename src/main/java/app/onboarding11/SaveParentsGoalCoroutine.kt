/*
 * Records the first selected option's id as the parents-goal user property, passing null when none
 * is selected, then emits DownloadReasonCompleted.
 */
package app.onboarding11

import app.onboarding.events.DownloadReasonCompleted
import kotlinx.coroutines.CoroutineScope

class SaveParentsGoalCoroutine(
    private val owner: OnboardingState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val options = owner.stateFlow.value.options

        // Toggling keeps at most one option selected, so firstOrNull picks that one.
        val reason = options
            .filter { it.isSelected }
            .map { it.id }
            .firstOrNull()

        owner.analytics.setUserProperty("parents-goal", reason)

        val events = owner.navigationEvents

        events.emit(DownloadReasonCompleted)
    }
}
