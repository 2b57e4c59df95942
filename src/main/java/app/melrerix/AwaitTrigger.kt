package app.melrerix

import app.navigation.NavigateNext

/**
 * Show the next screen.
 */
class AwaitTrigger(
    private val viewModel: LessonState,
) {
    /**
     * Navigates forward without reading or changing the screen state.
     */
    suspend operator fun invoke() {
        viewModel.store.emit(NavigateNext)
    }
}
