package app.navigation

/**
 * A navigation to run when invoked (a dialog's "yes" button, a handler's attach callback).
 */
fun interface NavigationCallback {
    operator fun invoke()
}
