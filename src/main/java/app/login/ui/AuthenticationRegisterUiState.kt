/*
 * Holds the register screen's immutable state: the two input fields, which it also passes to
 * AuthFormState, plus checkbox flags, loading, error, display texts, a pending event and
 * close-button style. The default StaticText has every text empty and loginText null until
 * RefreshUiStateCoroutine fills them.
 */
package app.login.ui

import app.form.AuthFormState
import app.ui.input.InputFieldState
/**
 * UI state of the register screen.
 *
 * @property emailInputText current email input text
 * @property passwordInputText current password input text
 */
data class AuthenticationRegisterUiState(
    val emailInputText: InputFieldState = InputFieldState(),
    val passwordInputText: InputFieldState = InputFieldState(),
    val isCtaEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isPolicyAndTermsChecked: Boolean = false,
    val isPromotionConsentChecked: Boolean = false,
    val errorMessage: String? = null,
    val staticText: StaticText = StaticText(
        title = "",
        subtitle = "",
        ctaText = "",
        termsAndPolicyConsent = "",
        termsText = "",
        policyText = "",
        emailConsent = "",
        skipText = "",
        loginText = null,
        loginTextHighlight = null
    ),
    val stateEvent: AuthStateEvent? = null,
    val closeButtonStyle: CloseButtonStyle = CloseButtonStyle.SKIP
) : AuthFormState(emailInputText, passwordInputText) {
    companion object {
        /**
         * A shared all-default instance; as a data class, it equals any other instance built with
         * no arguments.
         */
        val DEFAULT = AuthenticationRegisterUiState()
    }
}
