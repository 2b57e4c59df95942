package app.login

import kotlinx.coroutines.flow.update

internal suspend fun UpdateEmailCoroutine(viewModel: SignInPresenter, email: String) {
    viewModel.state.update {
        it.copy(emailInputText = it.emailInputText.withText(email))
    }
    // State is updated first, then products are collected with the stored password.
    val password = viewModel.readPassword()
    viewModel.validateInputs(email, password)
}
