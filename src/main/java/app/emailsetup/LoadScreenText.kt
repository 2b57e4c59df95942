package app.emailsetup

// ── Text loading ─────────────────────────────────────────────────────────────

class LoadScreenText(private val owner: OnboardingEmailModel) {
    /**
     * Rebuilds the static text from resources and retries until the write lands, so text loading
     * never discards a concurrent state change.
     */
    fun run() {
        val stateFlow = owner.stateFlow
        val resources = owner.emailRepository.delegate
        while (true) {
            val current = stateFlow.value
            // The two link labels are read once and used both inside the acknowledgement and as
            // fields, so all three always agree.
            val privacyPolicy = resources.getStringByName("privacy_policy")
            val termsOfService = resources.getStringByName("terms_of_service")

            val newState = current.copy(
                staticText = StaticText(
                    headerTitle = resources.getStringByName("screen_email_title"),
                    headerSubtitle = resources.getStringByName("screen_email_subtitle"),
                    headerDescription = resources.getStringByName("screen_email_description"),
                    policyAndTermsText = resources.getStringByName(
                        "privacy_terms_acknowledgement",
                        privacyPolicy,
                        termsOfService,
                    ),
                    policyText = privacyPolicy,
                    termsText = termsOfService,
                    promotionConsentText = resources.getStringByName("newsletter_acknowledgement"),
                    skipText = resources.getStringByName("skip_this_question"),
                    ctaButtonText = resources.getStringByName("continue_string"),
                ),
                emailInputText = current.emailInputText.copy(
                    hint = resources.getStringByName("enter_your_email_hint"),
                ),
            )
            // Fails if the state changed since the read; the loop then re-reads it and rebuilds.
            if (stateFlow.compareAndSet(current, newState)) break
        }
    }
}
