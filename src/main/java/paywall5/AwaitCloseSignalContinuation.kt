/*
 * Sends the object imported as CloseSignalEvent through the view model's interactor.
 */
package paywall5

import paywall.OpenPromoCodeEvent as CloseSignalEvent

suspend fun PaywallViewModel.awaitCloseSignal() {
    interactor.send(CloseSignalEvent)
}
