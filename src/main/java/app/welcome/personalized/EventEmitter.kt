package app.welcome.personalized

import app.navigation.NavigateNext

class EventEmitter(
    private val viewModel: WelcomeStateHolder
) {
    /**
     * Sends NavigateNext through the repository, so it must be called from a coroutine.
     */
    suspend fun emit() {
        viewModel.repository.emit(NavigateNext)
    }
}
