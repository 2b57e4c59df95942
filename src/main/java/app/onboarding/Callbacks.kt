/*
 * Bundles the onCtaClicked and onCloseClicked handlers so they travel together as one value.
 */
package app.onboarding

data class Callbacks(
    val onCtaClicked: () -> Unit,
    val onCloseClicked: () -> Unit
)
