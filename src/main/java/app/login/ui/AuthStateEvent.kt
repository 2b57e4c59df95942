package app.login.ui

/**
 * One-shot event of the register screen, cleared once the screen has played it.
 */
enum class AuthStateEvent {
    // The sign-up was refused; the header shakes and shows the error.
    FAILED,
}
