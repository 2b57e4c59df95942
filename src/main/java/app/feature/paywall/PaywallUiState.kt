/*
 * Holds everything the paywall renders: its texts, both offers, the auth button label, and flags
 * for an ongoing purchase and UI readiness.
 */
package app.feature.paywall

/** The state of the built-in paywall screen under its other name. */
typealias PaywallUiState = DefaultPaywallUiState

data class DefaultPaywallUiState(
    val staticText: StaticText,
    val annualOffer: Offer,
    val monthlyOffer: Offer,
    val authButtonText: String,
    val isInPurchaseFlow: Boolean,
    val isUiReady: Boolean
) {
    /**
     * DEFAULT has empty texts, one empty header title, the annual offer selected and isUiReady
     * false, so collectOffer on it would buy the annual product.
     */
    companion object {
        /**
         * Exposes DEFAULT to Java as a static field rather than through a getter.
         */
        @JvmField
        val DEFAULT = DefaultPaywallUiState(
            staticText = StaticText(
                headerTitles = listOf(""),
                monthlyCtaText = "",
                annualCtaText = "",
                promoCode = "",
                promoCodeUnderline = "",
                termsAndPrivacy = "",
                restorePurchases = ""
            ),
            annualOffer = Offer(isSelected = true),
            monthlyOffer = Offer(isSelected = false),
            authButtonText = "",
            isInPurchaseFlow = false,
            isUiReady = false
        )
    }
}
