package app.login.ui

/**
 * Which navigation control the register screen shows: a skip text under the button, a close button
 * or a back button.
 */
enum class CloseButtonStyle {
    SKIP,
    CLOSE,
    BACK,
}
