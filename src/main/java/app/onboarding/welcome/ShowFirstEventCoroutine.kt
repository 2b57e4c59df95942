package app.onboarding.welcome

import app.onboarding.events.CtaClickedEvent as FirstEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Emits FirstEvent in the caller's coroutine, so run waits until emit returns.
 * It is the CTA of the welcome screen (WelcomeViewModelImpl.getSerializer), on the welcome bus.
 */
class ShowFirstEventCoroutine(
    private val owner: OnboardingWelcomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.repository.emit(FirstEvent)
    }
}
