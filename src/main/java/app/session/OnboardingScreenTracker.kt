package app.session

import app.ui2.UiHelpers
import app.logging.Loggers
import kotlinx.coroutines.CoroutineScope

class OnboardingScreenTracker(
    private val viewModel: SessionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens while no screen name is set, so the onboarding flow is only told about
        // named screens.
        if (viewModel.screenName != null) {
            UiHelpers.tagOf(scope)
            val currentScreen = viewModel.screenName ?: return
            // The log message and logger are looked up, but nothing is written out.
            val message = "Onboarding screen shown: $currentScreen"
            val logger = Loggers.root
            // The flow is notified on every run, even when the screen name is unchanged.
            viewModel.onboardingFlow.updateKey(currentScreen)
        }
    }
}
