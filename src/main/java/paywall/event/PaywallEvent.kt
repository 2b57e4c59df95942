package paywall.event

/** Base of the paywall screens' one-shot events (see [app.paywall6.PaywallEvent]). */
typealias PaywallEvent = app.paywall6.PaywallEvent
