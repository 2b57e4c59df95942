package app.paywall

/**
 * One-shot requests of a paywall state holder to its screen (PaywallViewModel.eventChannel),
 * handled by PaywallEventCollectorCoroutine.
 */
sealed interface PaywallEvent

/**
 * Asks the screen to show the terms & privacy chooser (TermsDialog).
 */
object ShowTermsDialog : PaywallEvent
