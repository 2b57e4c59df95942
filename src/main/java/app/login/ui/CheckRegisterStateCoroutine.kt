/*
 * Closes the register screen by sending Close, unless the first state read shows loading in
 * progress.
 */
package app.login.ui

import kotlinx.coroutines.flow.firstOrNull

class CheckRegisterStateCoroutine(private val viewModel: RegisterViewModel) {

    suspend fun run() {
        val isLoading = (viewModel.uiState.firstOrNull() as AuthenticationRegisterUiState?)?.isLoading == true
        if (isLoading) return
        viewModel.events.send(RegisterEvent.Close)
    }
}
