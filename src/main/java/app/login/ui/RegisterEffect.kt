package app.login.ui

/**
 * Effects of the register screen that its fragment runs with its own services.
 */
sealed interface RegisterEffect {
    /** Open the login screen instead. */
    object OpenAuthentication : RegisterEffect

    /** Show [message] over the screen. */
    data class ShowMessage(val message: String) : RegisterEffect
}
