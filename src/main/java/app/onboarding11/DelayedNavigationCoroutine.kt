/*
 * Emits SkipDownloadReason on the owner's navigationEvents each time it is invoked, changing no
 * state.
 */
package app.onboarding11

import app.onboarding.events.SkipDownloadReason
import kotlinx.coroutines.CoroutineScope

class DelayedNavigationCoroutine(
    private val owner: OnboardingState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = owner.navigationEvents

        events.emit(SkipDownloadReason)
    }
}
