package app.onboarding10

/**
 * The built-in (native) onboarding steps. [id] is the step id a remote flow uses to name the
 * screen, and also the step id of its OnboardingBuiltInScreen.
 *
 * The order is fixed: AppUtils.stepDirections switches on the ordinal (0 = WELCOME ... 26 =
 * PERSONALIZED_PROGRESS_ANIMATION) to pick the destination fragment, and EnumSwitchMaps sizes its
 * table from it. Ids the screens' own view models also name are those names; the ids of WELCOME,
 * TESTIMONY, CHILD_AGE, PARENTAL_GATE_BIRTHDAY, EMAIL, LOGIN*, REGISTER*, TERMS_OF_SERVICE,
 * PRIVACY_POLICY, FORGOT_PASSWORD, PERSONALIZED_CHILD_NAME and PERSONALIZED_CHILD_EXPLAINER follow
 * the same naming pattern.
 */
enum class PaywallScreen(val id: String) {
    WELCOME("builtin-welcome-landscape"),
    TESTIMONY("builtin-testimony-landscape"),
    CHILD_AGE("builtin-child-age-landscape"),
    DOWNLOAD_REASON("builtin-download-reason-landscape"),
    PARENTAL_GATE_BIRTHDAY("builtin-parental-gate-birthday-landscape"),
    REFERRAL_SOURCE("builtin-hear-about-us-landscape"),
    EMAIL("builtin-email-landscape"),
    EXPLAINER("builtin-purchase-success-landscape"),
    LOGIN("builtin-login-landscape"),
    LOGIN_FROM_REGISTER("builtin-login-from-register-landscape"),
    REGISTER("builtin-register-landscape"),
    REGISTER_FROM_LOGIN("builtin-register-from-login-landscape"),
    PROMO_CODE("builtin-products-offer-codes-landscape"),
    TERMS_OF_SERVICE("builtin-terms-of-service-landscape"),
    PRIVACY_POLICY("builtin-privacy-policy-landscape"),
    FORGOT_PASSWORD("builtin-forgot-password-landscape"),
    BUILTIN_PAYWALL("builtin-paywall-landscape"),
    SEVEN_STEPS_PAYWALL("builtin-paywall-seven-steps-landscape"),
    OFFER_ANNUAL_PAYWALL("builtin-paywall-annual-offer-landscape"),
    PERSONALIZED_WELCOME("builtin-personalized-welcome"),
    PERSONALIZED_CHILD_AGE("builtin-personalized-child-age"),
    PERSONALIZED_FAMILY_SUPPORT("builtin-personalized-family-support"),
    PERSONALIZED_CHILD_NAME("builtin-personalized-child-name"),
    PERSONALIZED_CHILD_ACTIVITIES("builtin-personalized-child-activities"),
    PERSONALIZED_CHILD_LEARNING("builtin-personalized-child-learning"),
    PERSONALIZED_CHILD_EXPLAINER("builtin-personalized-child-explainer"),
    PERSONALIZED_PROGRESS_ANIMATION("builtin-personalized-progress-animation");

    companion object {
        /** Every built-in step, in declaration order; a remote "builtin" step is looked up here. */
        val ALL: List<PaywallScreen> = entries
    }
}
