package app.emailsetup

import app.ui.dialog2.TermsDialog
import com.zenladex.feature.onboarding.screen_email.OnboardingEmailFragment

/**
 * Handles the email screen's fragment events: a tap on the policy-and-terms label opens the terms
 * dialog, whose two entries run the privacy-policy and terms-of-service callbacks.
 */
class OnboardingEmailCollectEffect(private val fragment: OnboardingEmailFragment) : suspend (OnboardingEmailEvent) -> Unit {
    override suspend fun invoke(event: OnboardingEmailEvent) {
        when (event) {
            OnboardingEmailEvent.SkipAction -> {
                val callbacks = fragment.viewModelLazy.value.callbacks
                (fragment.syncLazy.value as TermsDialog).showTermsDialog(
                    fragment.requireActivity(),
                    callbacks.onPrivacyPolicyClick,
                    callbacks.onTermsOfServiceClick,
                )
            }
        }
    }
}
