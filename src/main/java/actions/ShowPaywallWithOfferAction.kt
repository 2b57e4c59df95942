/*
 * A ShopChangeAction that carries the paywall configuration used to show an offer.
 */
package actions

import app.paywall2.PaywallConfig

data class ShowPaywallWithOffer(val paywallConfig: PaywallConfig) : ShopChangeAction()
