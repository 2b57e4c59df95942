package app.paywall3

import app.feature.paywall.Offer
import billing2.Product
import billing2.Subscription

/**
 * An [Offer] of the default paywall as [PaywallViewModel] spells it: the product (the empty
 * subscription while not loaded), its name as description, the price, the detail text, the price
 * subtitle (shown slashed), the highlight and whether it is the yearly offer, which starts
 * selected.
 */
internal fun PaywallOffer(
    productInfo: Product?,
    description: String,
    price: String,
    detailText: String,
    priceSubtitle: String?,
    highlightText: String?,
    isYearly: Boolean,
): Offer = Offer(
    product = productInfo ?: Subscription(),
    title = description,
    price = price,
    description = detailText,
    slashedPrice = priceSubtitle,
    headline = highlightText,
    isSelected = isYearly,
)
