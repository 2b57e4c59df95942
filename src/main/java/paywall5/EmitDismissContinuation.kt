/*
 * Sends the DismissEvent object, which carries no data, through the view model's interactor.
 */
package paywall5

import app.paywallevents.DismissEvent

suspend fun PaywallViewModel.emitDismiss() {
    interactor.send(DismissEvent)
}
