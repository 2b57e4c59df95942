/*
 * A ShopChangeAction that carries the parameters for the logout confirmation dialog.
 */
package actions

import logout.ConfirmationDialogParams

data class ShowLogoutConfirmationDialog(val params: ConfirmationDialogParams) :
    ShopChangeAction()
