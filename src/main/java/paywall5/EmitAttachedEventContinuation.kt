/*
 * Sends an AttachedEvent carrying the given config through the view model's interactor.
 */
package paywall5

import app.paywall2.PaywallConfig
import app.paywallevents.AttachedEvent

suspend fun PaywallViewModel.emitAttachedEvent(config: PaywallConfig) {
    interactor.send(AttachedEvent(config))
}
