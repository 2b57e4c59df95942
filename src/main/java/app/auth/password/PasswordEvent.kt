package app.auth.password

/**
 * An event of the change-password flow, sent to the screen.
 */
sealed class PasswordEvent
