package app.onboarding.webview

import app.pages.StepParams
import app.util.getShortClassName
import either.EitherLeft
import either.EitherRight

/**
 * Loads the step's cached page into the view model's state. A step that cannot be shown leaves
 * the state as it was and is reported as a non-fatal OnboardingWebviewException.
 */
class LoadStepCoroutine(private val viewModel: OnboardingWebviewViewModel) {
    suspend fun invoke() {
        when (val page = viewModel.tracker.loadIndexPage(StepParams(viewModel.screenId))) {
            is EitherRight -> viewModel.stateFlow.value = page.value
            is EitherLeft -> viewModel.session.logNonFatalException(
                viewModel.getShortClassName(),
                OnboardingWebviewException("Error while loading onboarding step ${viewModel.screenId}: ${page.value}"),
            )
        }
    }
}
