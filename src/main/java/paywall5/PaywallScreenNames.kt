package paywall5

/*
 * The names the seven-steps paywall screen reads its state, texts and handlers under.
 */
internal val ScreenSevenStepsPaywallUiState.isLoading: Boolean get() = isInPurchaseFlow
internal val StaticText.title: String get() = freeTrialTitle
internal val StaticText.firstStep: TrialText get() = fistStep
internal val StaticText.restoreText: String get() = restorePurchases
internal val StaticText.restoreHighlight: String get() = restorePurchases
internal fun PaywallCallbacks.onRestoreClicked() = onRestorePurchasesClicked()
