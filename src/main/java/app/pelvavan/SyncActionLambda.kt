/*
 * Emits SyncAction through the view model's settings and suspends while the emit runs.
 */
package app.pelvavan

import app.actions.SyncAction

private suspend inline fun SubscriptionViewModel.syncAction() {
    settings.emit(SyncAction)
}
