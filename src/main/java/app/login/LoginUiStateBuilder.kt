package app.login

import app.context.LoginContext
import app.ui.input.InputFieldState
import kotlinx.coroutines.flow.update

internal fun LoginUiStateBuilder(viewModel: LoginViewModel) {
    // The previous state is ignored; every field is rebuilt from strings and context.
    viewModel.stateFlow.update {
        val loginContext = viewModel.loginContext
        val eventTracker = viewModel.eventTracker
        // Only ZALVIZA_AREA counts as login; other contexts get no register or sign-up text.
        val isLogin = loginContext == LoginContext.ZALVIZA_AREA
        val signupButtonLabel = eventTracker.strings.getStringByName("sign_up")
        LoginUiState(
            emailInputText = InputFieldState(
                hint = eventTracker.strings.getStringByName("enter_your_email_hint"),
            ),
            passwordInputText = InputFieldState(
                hint = eventTracker.strings.getStringByName("password_hint"),
            ),
            staticTexts = StaticText(
                title = eventTracker.strings.getStringByName("screen_login_title"),
                subtitle = eventTracker.strings.getStringByName("screen_login_subtitle"),
                cta = eventTracker.strings.getStringByName("screen_login_cta"),
                passwordText = eventTracker.strings.getStringByName("forgot_password"),
                skipButtonText = eventTracker.strings.getStringByName("onboarding_skip"),
                registerText = if (isLogin) {
                    // The sign-up label fills the placeholder of this string.
                    eventTracker.strings.getStringByName("dont_have_an_account_x",
                        signupButtonLabel)
                } else null,
                signUpText = if (isLogin) signupButtonLabel else null,
            ),
            displayedIcon = if (loginContext == LoginContext.ZALVIZA_AREA) {
                NavigationIcon.BACK
            } else {
                NavigationIcon.CLOSE
            },
        )
    }
}
