package app.ui.dialog

/**
 * onClick may be null, so the button can carry no action.
 */
data class DialogButton(val text: String, val onClick: (() -> Unit)?)
