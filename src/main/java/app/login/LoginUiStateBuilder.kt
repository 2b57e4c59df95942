/*
 * Rebuilds the whole sign-in screen state from named strings and the presenter's loginContext. The
 * lambda ignores the previous value instead of copying it, so each field is rebuilt with only a
 * hint. Only the ZALVIZA_AREA context gets the register prompt and the back icon. Any other
 * context leaves both register fields null and shows a close icon.
 */
package app.login

import app.ui.input.InputFieldState
import kotlinx.coroutines.flow.update

internal fun LoginUiStateBuilder(viewModel: SignInPresenter) {
    viewModel.state.update {
        val loginContext = viewModel.loginContext
        val strings = viewModel.stringProvider
        // Only ZALVIZA_AREA counts as login; other contexts get no register or sign-up text.
        val isLogin = loginContext == LoginContext.ZALVIZA_AREA
        val signupButtonLabel = strings.getStringByName("sign_up")
        AuthenticationLoginUiState(
            emailInputText = InputFieldState(
                hint = strings.getStringByName("enter_your_email_hint"),
            ),
            passwordInputText = InputFieldState(
                hint = strings.getStringByName("password_hint"),
            ),
            staticText = StaticText(
                title = strings.getStringByName("screen_login_title"),
                subtitle = strings.getStringByName("screen_login_subtitle"),
                ctaText = strings.getStringByName("screen_login_cta"),
                forgotPasswordText = strings.getStringByName("forgot_password"),
                skipText = strings.getStringByName("onboarding_skip"),
                registerText = if (isLogin) {
                    // The sign-up label is passed into the prompt string and is also stored as the
                    // underlined part, so both show the same text.
                    strings.getStringByName("dont_have_an_account_x",
                        signupButtonLabel)
                } else null,
                registerTextUnderline = if (isLogin) signupButtonLabel else null,
            ),
            closeButtonStyle = if (loginContext == LoginContext.ZALVIZA_AREA) {
                // Chosen by the same check as isLogin.
                NavigationIcon.BACK
            } else {
                NavigationIcon.CLOSE
            },
        )
    }
}
