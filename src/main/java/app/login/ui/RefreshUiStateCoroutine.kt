/*
 * Rebuilds the register screen state from string resources and the register context, then
 * publishes it through a compare-and-set retry loop that starts over if another update lands
 * between reading the current state and writing the new one.
 */
package app.login.ui

import app.ui.input.InputFieldState
class RefreshUiStateCoroutine(private val viewModel: RegisterViewModel) {

    suspend fun run() {
        val uiState = viewModel.uiState
        while (true) {
            val current = uiState.value as AuthenticationRegisterUiState
            val registerContext = viewModel.registerContext
            // Only the onboarding and ZALVIZA_AREA contexts get a login prompt; every other
            // context leaves loginText null.
            val allowsLogin = registerContext == RegisterContext.ONBOARDING ||
                registerContext == RegisterContext.ZALVIZA_AREA
            val provider = viewModel.resourceProvider
            val r = provider
            val terms = r.getStringByName("privacy_policy")
            val termsStr = r.getStringByName("terms_of_service")
            val loginHighlight = r.getStringByName("log_in")
            val emailInputText = InputFieldState(hint = r.getStringByName("enter_your_email_hint"))
            val passwordInputText = InputFieldState(hint = r.getStringByName("password_hint"))
            // The consent text gets the policy string and then the terms string as extra
            // arguments; policyText comes from privacy_policy and termsText from terms_of_service.
            val staticText = StaticText(
                title = r.getStringByName("screen_register_title"),
                subtitle = r.getStringByName("screen_register_subtitle"),
                ctaText = r.getStringByName("screen_register_cta"),
                termsAndPolicyConsent = r.getStringByName(
                    "privacy_terms_acknowledgement",
                    terms,
                    termsStr
                ),
                termsText = termsStr,
                policyText = terms,
                emailConsent = r.getStringByName("newsletter_acknowledgement"),
                skipText = r.getStringByName("onboarding_skip"),
                loginText = if (allowsLogin)
                    r.getStringByName("already_have_an_account_x", loginHighlight)
                else null,
                loginTextHighlight = loginHighlight
            )
            // Close button style by the register context's declaration order
            val closeButtonStyle = when (registerContext.ordinal) {
                // Reordering or adding RegisterContext entries silently changes these styles, and a
                // fifth entry throws.
                0 -> CloseButtonStyle.SKIP
                1 -> CloseButtonStyle.CLOSE
                // For example, ordinal 2 maps to BACK, while ordinals 1 and 3 both map to CLOSE.
                2 -> CloseButtonStyle.BACK
                3 -> CloseButtonStyle.CLOSE
                else -> throw NoWhenBranchMatchedException()
            }
            // Fields other than inputs, texts and close style take their defaults, so loading,
            // both checkbox flags, the error message, the pending event and CTA enablement are
            // reset.
            val newState = AuthenticationRegisterUiState(
                emailInputText = emailInputText,
                passwordInputText = passwordInputText,
                staticText = staticText,
                closeButtonStyle = closeButtonStyle
            )
            // compareAndSet compares with equals, so the loop retries only when the state has
            // changed by value since it was read.
            if (uiState.compareAndSet(current, newState)) break
        }
    }
}
