/*
 * Finishes the login only when the profile's userId equals the given email; otherwise it does
 * nothing.
 */
package app.login

import app.auth.AuthProfile

internal suspend fun FilterSuccessCoroutine(email: String, it: AuthProfile, viewModel: SignInPresenter) {
    if (it.userId == email) viewModel.finishLogin()
}
