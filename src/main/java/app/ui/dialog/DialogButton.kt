package app.ui.dialog

import app.ui2.Action

/**
 * onClick may be null, so the button can carry no Action.
 */
data class DialogButton(val text: String, val onClick: Action?)
