package app.feature.paywall

/*
 * The names the built-in paywall screen reads its handlers and texts under.
 */
internal val PaywallCallbacks.onPurchaseClicked: () -> Unit get() = onCtaClicked
internal val PaywallCallbacks.onAnnualOfferClicked: () -> Unit get() = onAnnualPlanClicked
internal val PaywallCallbacks.onMonthlyOfferClicked: () -> Unit get() = onMonthlyPlanClicked
internal val StaticText.footerText: String get() = restorePurchases
internal val StaticText.footerHighlight: String get() = restorePurchases
