/*
 * Does nothing when onlyEmail is set. Otherwise it marks the email field as left, sets entered
 * flags for non-empty values only and validates both inputs.
 */
package app.login

internal suspend fun ValidateLoginInputCoroutine(
    onlyEmail: Boolean,
    viewModel: SignInPresenter,
    email: String,
) {
    if (onlyEmail) return
    val password = viewModel.readPassword()
    viewModel.emailFieldLeft = true
    if (email.isNotEmpty()) viewModel.emailEntered = true
    if (password.isNotEmpty()) viewModel.passwordEntered = true
    viewModel.validateInputs(email, password)
}
