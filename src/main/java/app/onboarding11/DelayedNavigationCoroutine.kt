package app.onboarding11

import app.onboarding.events.SkipDownloadReason

class DelayedNavigationCoroutine(
    private val owner: OnboardingState
) {

    /**
     * Skipping emits SkipDownloadReason without reporting any selection to analytics.
     */
    suspend fun invoke(scope: Any?) {
        val events = owner.navigationEvents

        events.emit(SkipDownloadReason)
    }
}
