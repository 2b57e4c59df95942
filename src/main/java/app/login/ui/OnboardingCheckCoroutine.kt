package app.login.ui

import app.onboarding.OnboardingFlow
import app.ui.family.SkipOnboarding

class OnboardingCheckCoroutine(private val viewModel: RegisterViewModel) {

    suspend fun run() {
        // Onboarding skips ahead, and other contexts start observing state.
        if (viewModel.registerContext == OnboardingFlow.ONBOARDING) {
            viewModel.navigator.emit(SkipOnboarding)
        } else {
            viewModel.observeState()
        }
    }
}
