package app.childage

import app.navigation.NavigateBack

/**
 * Suspends until the repository accepts the back event.
 */
internal suspend fun AgeOnboardingViewModel.emitFirstEvent() {
    repository.send(NavigateBack)
}
