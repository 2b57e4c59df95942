package app.login.ui

class OnboardingCheckCoroutine(private val viewModel: RegisterViewModel) {

    suspend fun run() {
        // Onboarding skips ahead, and other contexts close the screen.
        if (viewModel.registerContext == RegisterContext.ONBOARDING) {
            viewModel.events.send(RegisterEvent.Skip)
        } else {
            viewModel.events.send(RegisterEvent.Close)
        }
    }
}
