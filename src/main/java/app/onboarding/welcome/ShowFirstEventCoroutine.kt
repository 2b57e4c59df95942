package app.onboarding.welcome

import app.onboarding.events.CtaClickedEvent as FirstEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The CTA (WelcomeViewModelImpl.getSerializer): emits FirstEvent on the welcome bus in the
 * caller's coroutine, so it waits until emit returns.
 */
class ShowFirstEventCoroutine(
    private val owner: OnboardingWelcomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.emit(FirstEvent)
    }
}
