package app.terms

/**
 * Only onCloseClicked is required.
 */
data class Callbacks(
    val onCloseClicked: () -> Unit,
    val onSubmitClicked: () -> Unit = { }
)
