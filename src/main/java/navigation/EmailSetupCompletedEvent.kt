package navigation

/**
 * Sent by the email screen once the entered email is saved.
 */
object EmailSetupCompletedEvent
