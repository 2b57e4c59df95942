package navigation

/**
 * Sent by a screen to open the terms of service.
 */
object OpenTermsOfService
