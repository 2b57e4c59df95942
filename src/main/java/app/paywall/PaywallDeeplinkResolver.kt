package app.paywall

/** Resolves the offer of a paywall deeplink. */
typealias PaywallDeeplinkResolver = app.deeplink2.DeeplinkOfferResolver
