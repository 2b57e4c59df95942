/*
 * Stores the new password text in state, then validates it against the email read back from the
 * presenter.
 */
package app.login

import kotlinx.coroutines.flow.update

internal suspend fun UpdatePasswordCoroutine(viewModel: SignInPresenter, password: String) {
    viewModel.state.update {
        it.copy(passwordInputText = it.passwordInputText.withText(password))
    }
    val email = viewModel.readEmail()
    viewModel.validateInputs(email, password)
}
