/*
 * Bundles nine no-argument click handlers for the paywall into a single value, one per tappable
 * element.
 */
package app.feature.paywall

data class PaywallCallbacks(
    val onCtaClicked: () -> Unit,
    val onCloseClicked: () -> Unit,
    val onSkipClicked: () -> Unit,
    val onAnnualPlanClicked: () -> Unit,
    val onMonthlyPlanClicked: () -> Unit,
    val onRedeemPromoCodeClicked: () -> Unit,
    val onRestorePurchasesClicked: () -> Unit,
    val onTermsAndPrivacyClicked: () -> Unit,
    val onAuthButtonClicked: () -> Unit
)
