/*
 * Sends a BillingEvent whose paywallContext is null whenever the view model's config is null.
 */
package paywall5

import app.paywallevents.BillingEvent

suspend fun PaywallViewModel.emitBillingEvent() {
    interactor.send(BillingEvent(paywallContext = config?.paywallContext))
}
