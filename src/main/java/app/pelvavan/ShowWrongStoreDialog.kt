/*
 * A PelvaVanEvent that carries the parameters for a wrong-store confirmation dialog.
 */
package app.pelvavan

import logout.ConfirmationDialogParams

data class ShowWrongStoreDialog(val confirmationDialogParams: ConfirmationDialogParams) : PelvaVanEvent
