/*
 * Sends CloseClickedEvent on _events; ScreenCallback runs it on Dispatchers.Default for code 0.
 */
package app.onboarding.testimony

import app.onboarding.events.CloseClickedEvent

internal suspend fun OnboardingTestimonyViewModel.sendCloseClick() {
    _events.send(CloseClickedEvent)
}
