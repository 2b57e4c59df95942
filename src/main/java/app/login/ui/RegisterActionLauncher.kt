package app.login.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Maps kind to one coroutine launched on Dispatchers.Default in the view model's scope. Any kind
 * outside 0..7 navigates home. invoke returns without waiting for the work.
 */
class RegisterActionLauncher(private val viewModel: RegisterViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.scope.launch(Dispatchers.Default) { SubmitRegisterCoroutine(viewModel).run() }
            1 -> viewModel.scope.launch(Dispatchers.Default) { OnboardingCheckCoroutine(viewModel).run() }
            2 -> viewModel.scope.launch(Dispatchers.Default) { ObserveStateCoroutine(viewModel).run() }
            3 -> viewModel.scope.launch(Dispatchers.Default) { TogglePolicyAndTermsCoroutine(viewModel).run() }
            4 -> viewModel.scope.launch(Dispatchers.Default) { TogglePromotionConsentCoroutine(viewModel).run() }
            5 -> viewModel.scope.launch(Dispatchers.Default) { CloseScreenCoroutine(viewModel).run() }
            6 -> viewModel.scope.launch(Dispatchers.Default) { ShowLoginCoroutine(viewModel).run() }
            7 -> viewModel.scope.launch(Dispatchers.Default) { ResetFlagsCoroutine(viewModel).run() }
            else -> viewModel.scope.launch(Dispatchers.Default) { NavigateHomeCoroutine(viewModel).run() }
        }
    }
}
