/*
 * Paywall event requesting the fallback paywall, carrying an optional config.
 */
package paywall.event

import app.paywall2.PaywallConfig

data class ShowFallbackPaywall(
    val paywallConfig: PaywallConfig?,
) : PaywallEvent()
