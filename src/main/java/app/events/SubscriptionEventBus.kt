package app.events

import app.paywall2.PaywallConfig

/**
 * Event bus of the cancellation reason screen: what follows the survey. subscription.navigation
 * .PurchaseNavigator carries the events out.
 */
class SubscriptionEventBus : EventFlow<SubscriptionEvent>()

sealed class SubscriptionEvent {
    /** The screen was closed without an answer: back to where it was opened from. */
    object Initialized : SubscriptionEvent()

    /** The subscription management paywall to offer instead of cancelling. */
    data class PaywallLoaded(val value: PaywallConfig) : SubscriptionEvent()

    /** No paywall could be offered: back to the grown-up area. */
    object PaywallError : SubscriptionEvent()
}
