/*
 * Turns an action number into a fire-and-forget coroutine that either runs one of the register
 * coroutines or sends a navigation event through viewModel.events.
 */
package app.login.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Maps kind to one coroutine launched on Dispatchers.Default in the view model's scope. Any kind
 * outside 0..7 opens the login screen. invoke returns without waiting for the work.
 */
@Suppress("UNCHECKED_CAST")
class RegisterActionLauncher(private val viewModel: RegisterViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.scope.launch(Dispatchers.Default) { SubmitRegisterCoroutine(viewModel).run() }
            1 -> viewModel.scope.launch(Dispatchers.Default) { OnboardingCheckCoroutine(viewModel).run() }
            // The ObserveStateSuspend object is invoked with the launched coroutine's own scope as
            // its argument.
            2 -> viewModel.scope.launch(Dispatchers.Default) { ObserveStateSuspend(viewModel)(this) }
            // Kinds 3, 4 and 7 pass the coroutine object itself as the launch block through an
            // unchecked cast, so that object must be a suspend CoroutineScope lambda; its second
            // constructor argument is null.
            3 -> viewModel.scope.launch(Dispatchers.Default, block = TogglePolicyAndTermsCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            4 -> viewModel.scope.launch(Dispatchers.Default, block = TogglePromotionConsentCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            // Kinds 5 and 6 only send a navigation event and change no state.
            5 -> viewModel.scope.launch(Dispatchers.Default) { viewModel.events.send(RegisterEvent.OpenTermsOfService) }
            6 -> viewModel.scope.launch(Dispatchers.Default) { viewModel.events.send(RegisterEvent.OpenPrivacyPolicy) }
            7 -> viewModel.scope.launch(Dispatchers.Default, block = ResetFlagsCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            else -> viewModel.scope.launch(Dispatchers.Default) { viewModel.events.send(RegisterEffect.OpenAuthentication) }
        }
    }
}
