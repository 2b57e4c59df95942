package app.login

import kotlinx.coroutines.flow.update

internal suspend fun UpdatePasswordCoroutine(viewModel: LoginViewModel, password: String) {
    // Text is stored first, then paired with the stored email for collecting.
    viewModel.stateFlow.update {
        it.copy(passwordInputText = it.passwordInputText.withText(password))
    }
    val email = viewModel.readEmail()
    viewModel.collectProducts(email, password)
}
