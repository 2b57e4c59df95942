/*
 * Session event carrying the log-out confirmation dialog's parameters, sent by
 * LogOutConfirmationCollector.
 */
package app.session

import logout.ConfirmationDialogParams

data class ShowLogOutConfirmationDialog(
    @JvmField
    val dialogParams: ConfirmationDialogParams,
) : SessionEvent
