package referral

/** Layout ids of the referral-source screen. */
typealias ReferralSourceLayoutIds = app.onboarding2.OnboardingLayoutIds
