package app.login

/**
 * Navigation requests of the login screen, carried to its fragment with the screen's other
 * one-shot effects.
 */
sealed interface LoginEvent {
    /** The close (or skip) button was pressed. */
    object Close : LoginEvent

    /** The register link was pressed. */
    object ShowRegistrationScreen : LoginEvent

    /** The forgot-password link was pressed. */
    object InitiateForgotPasswordFlow : LoginEvent

    /** The sign-in went through and its success message was delivered. */
    object LoginFinished : LoginEvent
}
