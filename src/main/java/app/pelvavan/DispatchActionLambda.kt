/*
 * Emits DispatchAction through the view model's settings and suspends while the emit runs.
 */
package app.pelvavan

import app.actions.DispatchAction

private suspend inline fun SubscriptionViewModel.dispatchAction() {
    settings.emit(DispatchAction)
}
