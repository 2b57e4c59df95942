package app.login.ui

import promotion.submitCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Submits the email and password from the first state value in a separate coroutine, without
 * waiting for it.
 */
class SubmitRegisterCoroutine(private val viewModel: RegisterViewModel) {

    suspend fun run() {
        // Nothing is submitted if the flow yields no state.
        val state = viewModel.uiState.firstOrNull() as AuthenticationRegisterUiState? ?: return
        val email = state.emailInputText.text
        val password = state.passwordInputText.text
        viewModel.scope.launch(Dispatchers.Default) {
            submitCredentials(viewModel, email, password)
        }
    }

}
