/*
 * Fills the screen's static text and the email field hint from string resources looked up by name.
 * It writes them into the shared state flow with a compare-and-set retry loop, so concurrent
 * changes to other fields are not lost.
 */
package app.emailsetup

// ── Text loading ─────────────────────────────────────────────────────────────

class LoadScreenText(private val owner: OnboardingEmailModel) {
    fun run() {
        val stateFlow = owner.stateFlow
        val resources = owner.emailRepository.delegate
        while (true) {
            val current = stateFlow.value
            // These two are looked up once and reused, both as format arguments for the
            // acknowledgement string and as standalone fields.
            val privacyPolicy = resources.getStringByName("privacy_policy")
            val termsOfService = resources.getStringByName("terms_of_service")

            val newState = current.copy(
                staticText = OnboardingStaticText(
                    title = resources.getStringByName("screen_email_title"),
                    subtitle = resources.getStringByName("screen_email_subtitle"),
                    description = resources.getStringByName("screen_email_description"),
                    privacyTermsAcknowledgement = resources.getStringByName(
                        "privacy_terms_acknowledgement",
                        privacyPolicy,
                        termsOfService,
                    ),
                    privacyPolicy = privacyPolicy,
                    termsOfService = termsOfService,
                    newsletterAcknowledgement = resources.getStringByName("newsletter_acknowledgement"),
                    skipThisQuestion = resources.getStringByName("skip_this_question"),
                    continueString = resources.getStringByName("continue_string"),
                ),
                emailInputText = current.emailInputText.copy(
                    hint = resources.getStringByName("enter_your_email_hint"),
                ),
            )
            // If another writer changed the state since it was read, the whole copy is rebuilt
            // from the fresh value and tried again.
            if (stateFlow.compareAndSet(current, newState)) break
        }
    }
}
