package events

/** Event bus of the built-in paywalls. */
typealias EventChannel = paywallstore.PaywallStore
