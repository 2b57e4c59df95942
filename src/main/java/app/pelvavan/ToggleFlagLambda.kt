/*
 * Reads the consent store's boolean at its key and emits EnableFlagAction when it is true,
 * otherwise DisableFlagAction.
 */
package app.pelvavan

import app.actions.DisableFlagAction
import app.actions.EnableFlagAction

private suspend inline fun SubscriptionViewModel.toggleFlag() {
    val preference = consentStore
    // stored flag, false when never written
    val enabled = preference.prefs.prefs.getBoolean(preference.key, false)
    if (enabled) settings.emit(EnableFlagAction)
    else settings.emit(DisableFlagAction)
}
