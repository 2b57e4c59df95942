/*
 * Holds the title, message, optional buttons and cancel flag for a confirmation dialog.
 */
package logout

import app.ui.dialog.DialogButton

data class ConfirmationDialogParams(
    val title: String?,
    val message: String?,
    val positiveButton: DialogButton?,
    val negativeButton: DialogButton?,
    val isCancellable: Boolean
)
