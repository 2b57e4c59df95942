package app.login

/**
 * One-shot event of the login screen, cleared once the screen has played it.
 */
enum class StateEvent {
    // The sign-in was refused; the title shakes and shows the error.
    FAILED,
}
