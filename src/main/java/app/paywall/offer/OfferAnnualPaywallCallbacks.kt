package app.paywall.offer

/**
 * Click handlers of the annual-offer paywall: the close button and the call to action.
 */
data class OfferAnnualPaywallCallbacks(
    val onCloseClicked: () -> Unit,
    val onCtaClicked: () -> Unit,
)
