package navigation

/**
 * Sent by a screen to open the privacy policy.
 */
object OpenPrivacyPolicy
