package app.onboarding.webview

/**
 * Follows the onboarding downloads: a step whose page was not on disk yet when the screen opened
 * (no file in the state) is loaded again once the downloads are done.
 */
class ObserveStepCoroutine(private val viewModel: OnboardingWebviewViewModel) {
    suspend fun invoke() {
        viewModel.fetchUseCase.downloader.readyState.collect { ready ->
            if (ready && viewModel.stateFlow.value.htmlFile == null) {
                LoadStepCoroutine(viewModel).invoke()
            }
        }
    }
}
