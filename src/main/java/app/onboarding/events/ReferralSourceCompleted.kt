package app.onboarding.events

/**
 * Sent by the referral-source screen once the chosen answer is reported.
 */
object ReferralSourceCompleted
