/*
 * Sends the RestoreEvent object, which carries no data, through the view model's interactor.
 */
package paywall5

import app.paywallevents.RestoreEvent

suspend fun PaywallViewModel.emitRestore() {
    interactor.send(RestoreEvent)
}
