/*
 * Carries the click handlers that the caller passes into the screen's Content.
 */
package app.onboarding.testimony

data class Callbacks(
    val onCtaClicked: () -> Unit,
    val onCloseClicked: () -> Unit,
)
