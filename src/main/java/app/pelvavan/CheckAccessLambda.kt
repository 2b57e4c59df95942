/*
 * Emits CheckAccessAction to settings when Play Store purchases are supported, otherwise shows the
 * wrong-store dialog.
 */
package app.pelvavan

import app.actions.CheckAccessAction

private suspend inline fun SubscriptionViewModel.checkAccess() {
    if (featureFlags.hasPlayStorePurchases()) {
        settings.emit(CheckAccessAction)
    } else {
        showWrongStoreDialog()
    }
}
