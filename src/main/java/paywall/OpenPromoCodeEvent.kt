package paywall

/**
 * Sent by the promo code screen through its navigator when the screen is left by its close button
 * or by back; it carries no data.
 */
object OpenPromoCodeEvent : PaywallEvent()
