/*
 * Immutable snapshot of what the forgot-password screen shows: texts, email field state, button
 * and loading flags, an optional error, and an optional one-shot event that ViewEventCollector
 * acts on.
 */
package app.forgotpassword

import app.input.InputFieldState

data class ScreenForgotPasswordUiState(
    val staticText: StaticText,
    val emailInputText: InputFieldState,
    val isCtaEnabled: Boolean,
    val isLoading: Boolean,
    val errorMessage: String?,
    val stateEvent: ForgotPasswordStateEvent?
) {
    companion object {
        /**
         * Starting value: blank texts, a fresh InputFieldState, a disabled button, no loading, no
         * error and no event.
         */
        val EMPTY = ScreenForgotPasswordUiState(
            staticText = StaticText(
                title = "",
                subtitle = "",
                ctaText = "",
            ),
            emailInputText = InputFieldState(),
            isCtaEnabled = false,
            isLoading = false,
            errorMessage = null,
            stateEvent = null,
        )
    }
}
