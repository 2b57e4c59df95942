package app.onboarding

import app.events.EventFlow

/**
 * Event bus of the webview onboarding step (OnboardingWebviewViewModel): its close request. The
 * (kind, index) pair is the one the Koin tables pass to every step bus.
 */
class StateStore(kind: Byte = 0, index: Int = 0) : EventFlow<AppEvent>(kind, index) {
    suspend fun dispatch(event: AppEvent) {
        emit(event)
    }
}

/**
 * Requests of the webview step; DEFAULT is its close (back) request.
 */
enum class AppEvent {
    DEFAULT,
}
