package app.consent

/**
 * The answer to the consent request shown in the onboarding (ConsentResultHandler): accepted,
 * declined, or an account is needed first.
 */
sealed class ConsentEvent

object ConsentAccepted : ConsentEvent()

object ConsentDeclined : ConsentEvent()

/** Consent needs a signed-in account: the onboarding opens the login screen. */
object ConsentRequired : ConsentEvent()
