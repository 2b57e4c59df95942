package app.auth.password

/**
 * The change-password screen is left without changing the password.
 */
object NavigateBack : PasswordEvent()
