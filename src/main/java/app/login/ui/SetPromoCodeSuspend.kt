package app.login.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class SetPromoCodeSuspend(
    private val viewModel: RegisterViewModel,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState: MutableStateFlow<AuthenticationRegisterUiState> = viewModel.uiState
        // Compare-and-set retry keeps concurrent uiState updates; only the email is replaced, with
        // every other field copied.
        do {
            val value = uiState.value
        } while (!uiState.compareAndSet(value, value.copy(emailInputText = value.emailInputText.withText(email))))
        // The password is read after the new email is already in uiState.
        val password = viewModel.readPassword()
        viewModel.validateInputs(email, password)
    }
}
