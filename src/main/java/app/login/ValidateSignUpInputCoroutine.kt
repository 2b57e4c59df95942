/*
 * Mirrors the login check for the password field. It skips everything when onlyPassword is set,
 * marks the password field as left, flags non-empty inputs and validates.
 */
package app.login

internal suspend fun ValidateSignUpInputCoroutine(
    onlyPassword: Boolean,
    viewModel: SignInPresenter,
    password: String,
) {
    if (onlyPassword) return
    val email = viewModel.readEmail()
    viewModel.passwordFieldLeft = true
    if (email.isNotEmpty()) viewModel.emailEntered = true
    if (password.isNotEmpty()) viewModel.passwordEntered = true
    viewModel.validateInputs(email, password)
}
