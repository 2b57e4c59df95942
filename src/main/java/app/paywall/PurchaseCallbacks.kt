package app.paywall

/**
 * Results of the screen's purchase flow and terms dialog, handed back to the state holder
 * (PaywallViewModelCallbacks kinds 0 to 3, in this order).
 */
data class PurchaseCallbacks(
    val onPurchaseFailed: () -> Unit,
    val onPurchaseSuccess: () -> Unit,
    val onTermsDeclined: () -> Unit,
    val onTermsAccepted: () -> Unit,
)
