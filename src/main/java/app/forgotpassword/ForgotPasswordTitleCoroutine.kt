/*
 * Fills the screen's title, subtitle, CTA text and email hint from string resources in one atomic
 * update of stateFlow.
 */
package app.forgotpassword

import app.input.InputFieldState
import kotlinx.coroutines.flow.MutableStateFlow

class ForgotPasswordTitleCoroutine(
    private val viewModel: ForgotPasswordViewModel,
) {

    suspend operator fun invoke() {
        val stateFlow: MutableStateFlow<ScreenForgotPasswordUiState> = viewModel.stateFlow
        // Both staticText and emailInputText are replaced whole. Any field of InputFieldState
        // other than hint takes its default, so text typed into the field before this call is not
        // carried over.
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                current.copy(
                    staticText = StaticText(
                        title = viewModel.strings.getStringByName("screen_forgot_password_title"),
                        subtitle = viewModel.strings.getStringByName("screen_forgot_password_subtitle"),
                        ctaText = viewModel.strings.getStringByName("screen_forgot_password_cta")
                    ),
                    emailInputText = InputFieldState(
                        hint = viewModel.strings.getStringByName("screen_forgot_password_textfield_hint")
                    )
                )
            ))
    }
}
