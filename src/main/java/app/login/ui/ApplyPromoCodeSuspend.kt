/*
 * When hasFocus is false, reads the password from the view model and marks the email field as
 * left. It sets each entered flag only for a non-empty email or password, then validates both. The
 * flags are only ever set to true here, never cleared.
 */
package app.login.ui

import kotlinx.coroutines.CoroutineScope

class ApplyPromoCodeSuspend(
    private val hasFocus: Boolean,
    private val registerViewModel: RegisterViewModel,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With hasFocus set, nothing runs: no read, no flag changes and no check.
        if (!hasFocus) {
            val password = registerViewModel.readPassword()
            registerViewModel.emailFieldLeft = true
            if (email.isNotEmpty()) {
                registerViewModel.emailEntered = true
            }
            if (password.isNotEmpty()) {
                registerViewModel.passwordEntered = true
            }
            registerViewModel.validateInputs(email, password)
        }
    }
}
