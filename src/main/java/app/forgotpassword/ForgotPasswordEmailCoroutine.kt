package app.forgotpassword

import either.EitherRight as Right
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Sets isCtaEnabled to whether the current email passes validator.check.
 */
class ForgotPasswordEmailCoroutine(
    private val viewModel: ForgotPasswordViewModel,
) {

    suspend operator fun invoke() {
        val stateFlow: MutableStateFlow<ScreenForgotPasswordUiState> = viewModel.stateFlow
        // The email is validated again against the latest state on every retry
        do {
            val current = stateFlow.value
            // Only a Right result counts as valid; any Left disables the CTA.
            val isValid: Boolean = (viewModel.validator.check(current.emailInputText.text) is Right)
        } while (!stateFlow.compareAndSet(current, current.copy(isCtaEnabled = isValid)))
    }
}
