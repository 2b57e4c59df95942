/*
 * Sends PaywallDismissEvent to the view model's eventFlow from a coroutine.
 */
package app.feature.paywall

import paywall.OpenPromoCodeEvent as PaywallDismissEvent

suspend fun PaywallViewModel.dismiss() {
    eventFlow.emit(PaywallDismissEvent)
}
