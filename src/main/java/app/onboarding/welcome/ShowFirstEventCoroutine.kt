package app.onboarding.welcome

import events.FirstEvent

/**
 * Emits FirstEvent in the caller's coroutine, so run waits until emit returns.
 */
class ShowFirstEventCoroutine(
    private val owner: OnboardingWelcomeViewModel,
) {
    suspend fun run() {
        owner.events.emit(FirstEvent)
    }
}
