package events

/** Event bus of the built-in paywalls. */
typealias EventFlow = paywallstore.PaywallStore
