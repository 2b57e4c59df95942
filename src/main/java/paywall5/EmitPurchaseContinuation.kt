/*
 * Sends a SubscribeEvent whose paywallContext is null whenever the view model's config is null.
 */
package paywall5

import app.paywallevents.SubscribeEvent

suspend fun PaywallViewModel.emitPurchase() {
    interactor.send(SubscribeEvent(paywallContext = config?.paywallContext))
}
