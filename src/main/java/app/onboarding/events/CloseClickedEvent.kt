package app.onboarding.events

/**
 * Sent by the testimony screen when its close button is clicked or back is pressed.
 */
object CloseClickedEvent
