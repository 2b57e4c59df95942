package app.feature.paywall

import event.PaywallDismissEvent

/**
 * This suspends, so callers must launch it in a coroutine, as kind 5 does.
 */
suspend fun PaywallViewModel.dismiss() {
    event.emit(PaywallDismissEvent)
}
