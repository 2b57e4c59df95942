package app.notifications

import gate.EventEmitter
import gate.UnityScreen

/**
 * Leaves the onboarding when it is completed or navigated back past its start (or to a step with
 * no destination): the Unity playroom comes back to the front.
 */
class NotificationsService(private val screenState: EventEmitter) {
    suspend fun navigateBack() {
        screenState.emit(UnityScreen)
    }
}
