package app.paywall

import app.paywall2.PaywallConfig
import billing2.PokPokProduct
import billing2.PriceDetails

/**
 * A product a paywall offers with its price details; either is null when it could not be found.
 */
data class ProductOffer(
    val productDetails: PokPokProduct?,
    val priceDetails: PriceDetails?,
) {
    /** Same as [productDetails]. */
    val product: PokPokProduct? get() = productDetails

    /** Same as [productDetails]. */
    val productId: PokPokProduct? get() = productDetails

    /** Same as [priceDetails]. */
    val details: PriceDetails? get() = priceDetails

    /** Same as [priceDetails]. */
    val productInfo: PriceDetails? get() = priceDetails
}

/**
 * The annual and monthly offers of a paywall (destructured in that order), and the config of the
 * paywall to fall back to.
 */
data class ProductPair(
    val annual: ProductOffer,
    val monthly: ProductOffer,
    val fallbackPaywallConfig: PaywallConfig?,
) {
    /** The offer of the annual-offer paywall: the annual one. */
    val offer: ProductOffer get() = annual
}
