package app.login.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Password focus change of the register screen: once the field is left, the inputs are checked
 * again with the stored email.
 */
class PromotionConsentCoroutine(
    private val hasFocus: Boolean,
    private val registerViewModel: RegisterViewModel,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While the field keeps the focus nothing is checked.
        if (!hasFocus) {
            val email = registerViewModel.readEmail()
            registerViewModel.passwordFieldLeft = true
            // These flags are only ever set to true here, never reset.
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
