package navigation

/**
 * Sent by the email screen when email setup is skipped.
 */
object EmailSetupSkippedEvent
