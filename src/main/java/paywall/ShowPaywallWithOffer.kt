/*
 * A paywall event that carries a paywall configuration, which may be null.
 */
package paywall

import app.paywall2.PaywallConfig

data class ShowPaywallWithOffer(val paywallConfig: PaywallConfig?) : PaywallEvent()
