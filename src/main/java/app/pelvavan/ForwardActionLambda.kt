/*
 * Emits ForwardAction through the view model's settings and suspends while the emit runs.
 */
package app.pelvavan

import app.actions.ForwardAction

private suspend inline fun SubscriptionViewModel.forwardAction() {
    settings.emit(ForwardAction)
}
