package app.feature.paywall

import billing2.Product
import billing2.Subscription

/** An offer of the built-in paywall under its other name. */
typealias PaywallOffer = Offer

/**
 * Built with defaults alone, an offer has empty texts, a fresh Subscription and is unselected.
 */
data class Offer(
    val product: Product = Subscription(),
    val title: String = "",
    val price: String = "",
    val description: String = "",
    val slashedPrice: String? = null,
    val headline: String? = null,
    val isSelected: Boolean = false
)
