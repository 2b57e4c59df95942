/*
 * Takes one snapshot of the typed email and password from the current state and submits them on a
 * background coroutine; a null state submits nothing.
 */
package app.login

import promotion.submitCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun SubmitLoginCoroutine(viewModel: SignInPresenter) {
    val state = viewModel.state.first() ?: return
    val email = state.emailInputText.text
    val password = state.passwordInputText.text
    // The text is read before the launch, and this function returns without waiting for
    // submitCredentials to finish.
    viewModel.scope.launch(Dispatchers.Default) {
        submitCredentials(viewModel, email, password)
    }
}
