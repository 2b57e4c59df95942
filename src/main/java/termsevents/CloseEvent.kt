package termsevents

/**
 * Sent on the screen's event bus when the terms of service (or privacy policy) page is closed.
 */
object CloseEvent
