package app.login

import kotlinx.coroutines.flow.update

internal suspend fun UpdateEmailCoroutine(viewModel: SignInPresenter, email: String) {
    viewModel.state.update {
        it.copy(emailInputText = it.emailInputText.withText(email))
    }
    // State is updated first, then the inputs are validated with the stored password.
    val password = viewModel.readPassword()
    viewModel.validateInputs(email, password)
}
