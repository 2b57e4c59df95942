/*
 * Holds the product, texts and two flags for the offer screen: isUiReady sets the fade target and
 * isInPurchaseFlow is passed to the buttons.
 */
package app.paywall.offer

import billing2.PokPokProduct

data class OfferAnnualPaywallUiState(
    val product: PokPokProduct,
    val staticText: StaticText,
    val isUiReady: Boolean,
    val isInPurchaseFlow: Boolean,
) {
    companion object {
        /**
         * DEFAULT starts hidden and idle, with empty required texts and no free-trial text or
         * slashed price.
         */
        val DEFAULT =
            OfferAnnualPaywallUiState(
                product = PokPokProduct.Subscription(),
                staticText = StaticText("", "", "", null, null, "", ""),
                isUiReady = false,
                isInPurchaseFlow = false,
            )
    }
}
