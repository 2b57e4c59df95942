/*
 * Holds close and submit handlers, and submit defaults to doing nothing.
 */
package app.navigation4

data class Callbacks(
        val onCloseClicked: () -> Unit,
        val onSubmitClicked: () -> Unit = {},
)
