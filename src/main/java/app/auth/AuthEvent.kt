package app.auth

/**
 * What the auth screens report to the onboarding (AuthResultHandler): a sign-in that succeeded or
 * failed, a changed auth state, or a tap on the privacy-policy or terms link.
 */
sealed class AuthEvent

/** Sign-in or sign-up succeeded. */
object LoginSucceeded : AuthEvent()

/** Sign-in or sign-up failed. */
object LoginFailed : AuthEvent()

/** The signed-in account changed without a sign-in (signed out, session lost). */
object AuthStatusChanged : AuthEvent()

object PrivacyPolicyClicked : AuthEvent()

object TermsClicked : AuthEvent()
