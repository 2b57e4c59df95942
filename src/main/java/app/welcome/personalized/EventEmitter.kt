/*
 * Suspends while a NextStepEvent is emitted to the repository held by WelcomeStateHolder.
 */
package app.welcome.personalized

import app.events.NextStepEvent

class EventEmitter(
    private val viewModel: WelcomeStateHolder
) {
    suspend fun emit() {
        viewModel.repository.emit(NextStepEvent)
    }
}
