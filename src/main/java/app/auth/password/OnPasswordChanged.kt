/*
 * A PasswordEvent subtype that carries only a confirmation message string.
 */
package app.auth.password

data class OnPasswordChanged(
        val confirmationMessage: String,
    ) : PasswordEvent()
