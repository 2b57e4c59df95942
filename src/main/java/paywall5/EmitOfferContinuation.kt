/*
 * Sends the OfferEvent object, which carries no data, through the view model's interactor.
 */
package paywall5

import app.paywallevents.OfferEvent

suspend fun PaywallViewModel.emitOffer() {
    interactor.send(OfferEvent)
}
