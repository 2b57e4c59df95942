package app.pelvavan

import app.actions.CheckAccessAction

/**
 * Without Play Store purchases, shows the wrong-store dialog instead of emitting
 * CheckAccessAction.
 */
private suspend inline fun ZalviZaViewModel.checkAccess() {
    if (featureFlags.hasPlayStorePurchases()) {
        settings.emit(CheckAccessAction)
    } else {
        showWrongStoreDialog()
    }
}
