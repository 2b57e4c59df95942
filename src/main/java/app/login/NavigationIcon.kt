package app.login

/**
 * Which navigation control the login screen shows: a skip text under the button, a close button or
 * a back button.
 */
enum class NavigationIcon {
    SKIP,
    CLOSE,
    BACK,
}
