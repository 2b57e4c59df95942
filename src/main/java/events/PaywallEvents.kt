package events

import app.paywall6.PaywallEvent

/** Leaves the paywall forward, to the step after it (PaywallViewModel.goToNextStep). */
object ContinueEvent : PaywallEvent()

/** Leaves the paywall back, to the step before it (PaywallViewModel.goToPreviousStep). */
object FinishEvent : PaywallEvent()

/** A restore found the user's subscription (PaywallViewModel.onPurchaseRestored). */
object FetchOfferingsEvent : PaywallEvent()

/** PaywallViewModel.onRestoreRequested. */
object RefreshOfferingsEvent : PaywallEvent()

/** PaywallViewModel.onPurchaseRequested. */
object RestorePurchasesEvent : PaywallEvent()

/** Opens the paywall of a config (PaywallViewModel.onPaywallRequested / openFallbackPaywall). */
typealias PaywallConfigEvent = paywall.ShowPaywallWithOffer

/** A message to show (PaywallViewModel.showMessage). */
typealias SupportMessageEvent = paywall.event.ShowToast
