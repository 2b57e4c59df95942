/*
 * Emits ProcessAction through the view model's settings and suspends while the emit runs.
 */
package app.pelvavan

import app.actions.ProcessAction

private suspend inline fun SubscriptionViewModel.processAction() {
    settings.emit(ProcessAction)
}
