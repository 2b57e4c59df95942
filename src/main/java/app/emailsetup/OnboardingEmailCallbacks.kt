package app.emailsetup

/**
 * Click and input handlers of the email screen; the last two are the entries of the terms dialog.
 */
data class OnboardingEmailCallbacks(
    val onSkipClick: () -> Unit,
    val onContinueClick: () -> Unit,
    val onPolicyAndTermsTextClick: () -> Unit,
    val onPolicyAndTermsToggle: () -> Unit,
    val onPromotionConsentToggle: () -> Unit,
    val onEmailChange: (String) -> Unit,
    val onPrivacyPolicyClick: () -> Unit,
    val onTermsOfServiceClick: () -> Unit,
)
