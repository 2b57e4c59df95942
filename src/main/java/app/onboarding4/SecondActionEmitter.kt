package app.onboarding4

import app.navigation.NavigateNext

class SecondActionEmitter(
    private val viewModel: ProgressAnimationViewModel
) {
    /**
     * Suspending; the same NavigateNext also ends ProgressAnimationCoroutine.run.
     */
    suspend fun emit() {
        viewModel.repository.emit(NavigateNext)
    }
}
