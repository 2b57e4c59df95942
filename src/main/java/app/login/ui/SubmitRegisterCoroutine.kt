package app.login.ui

import promotion.PromotionLoadJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SubmitRegisterCoroutine(private val viewModel: RegisterViewModel) {

    suspend fun run() {
        // An empty state flow submits nothing. The job is launched separately, so run returns
        // before it finishes.
        val state = viewModel.uiState.firstOrNull() as AuthenticationRegisterUiState? ?: return
        val name = state.emailInputText.value
        val password = state.passwordInputText.value
        viewModel.scope.launch(Dispatchers.Default) {
            PromotionLoadJob(viewModel, name, password).run()
        }
    }

}
