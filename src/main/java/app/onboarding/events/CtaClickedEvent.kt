package app.onboarding.events

/**
 * Sent by the testimony screen when its call-to-action button is clicked.
 */
object CtaClickedEvent
