package app.emailsetup

/**
 * The email screen's [StaticText], with its texts named after the strings they hold: the header
 * title, subtitle and description, the privacy/terms acknowledgement with its privacy policy and
 * terms of service links, the newsletter acknowledgement, the skip text and the continue button.
 */
fun OnboardingStaticText(
    title: String,
    subtitle: String,
    description: String,
    privacyTermsAcknowledgement: String,
    privacyPolicy: String,
    termsOfService: String,
    newsletterAcknowledgement: String,
    skipThisQuestion: String,
    continueString: String,
): StaticText = StaticText(
    headerTitle = title,
    headerSubtitle = subtitle,
    headerDescription = description,
    policyAndTermsText = privacyTermsAcknowledgement,
    policyText = privacyPolicy,
    termsText = termsOfService,
    promotionConsentText = newsletterAcknowledgement,
    skipText = skipThisQuestion,
    ctaButtonText = continueString,
)
