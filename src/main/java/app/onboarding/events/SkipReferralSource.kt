package app.onboarding.events

/**
 * Sent by the referral-source screen when the question is skipped, closed or left by back.
 */
object SkipReferralSource
