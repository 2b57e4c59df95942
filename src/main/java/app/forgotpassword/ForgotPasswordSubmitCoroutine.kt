/*
 * Marks the screen as loading, sends a password reset for the entered email, writes the outcome
 * into the shared stateFlow and then clears the loading flag. A Right result swaps the subtitle
 * for a confirmation message and clears errorMessage. A Left result sets errorMessage to a key
 * derived from the error and sets stateEvent to FAILED. Every write is a compareAndSet retry loop
 * that copies the latest value, so changes other code makes to other fields between the read and
 * the write are kept.
 */
package app.forgotpassword

import either.EitherLeft as Left
import either.EitherRight as Right
import either.Result
import app.onboarding.collect.ErrorResource
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Submits the entered email and writes the outcome into stateFlow. isLoading is set before the
 * request and cleared after either a Right or a Left result.
 */
class ForgotPasswordSubmitCoroutine(
    private val viewModel: ForgotPasswordViewModel,
) {

    /**
     * The return value is always Unit on the paths that return.
     */
    suspend operator fun invoke(): Any? {
        val stateFlow: MutableStateFlow<ScreenForgotPasswordUiState> = viewModel.stateFlow

        // Set submitting state
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current.copy(isLoading = true)))

        // The email is read through viewModel.uiState rather than the stateFlow local.
        val request = ForgotPasswordRequest(email = viewModel.uiState.value.emailInputText.text)
        val submitResult: Result<ErrorResource, Unit> = viewModel.authRepository.sendPasswordReset(request.email)

        // Result has only the Left and Right cases here, so the final else branch is expected to
        // be unreachable.
        if (submitResult is Right) {
            // The confirmation message replaces the subtitle; title and CTA stay
            do {
                val current = stateFlow.value
                val staticText = current.staticText
                // The string lookup runs again on each retry of the loop.
                val subtitle = viewModel.strings.getStringByName("screen_forgot_password_confirmation_message")
            } while (!stateFlow.compareAndSet(
                    current,
                    current.copy(
                        staticText = StaticText(
                            title = staticText.title,
                            subtitle = subtitle,
                            ctaText = staticText.ctaText
                        ),
                        errorMessage = null
                    )
                ))
        } else if (submitResult is Left) {
            val domainError = submitResult.value
            // The error value itself is not stored; only the key from errorResource reaches the
            // state.
            val message = viewModel.errorResource.keyOf(domainError)
            do {
                val current = stateFlow.value
            } while (!stateFlow.compareAndSet(
                    current,
                    current.copy(
                        errorMessage = message,
                        stateEvent = ForgotPasswordStateEvent.FAILED
                    )
                ))
        } else {
            throw NoWhenBranchMatchedException()
        }

        // This runs after either branch, so loading ends once the outcome is written.
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current.copy(isLoading = false)))

        return Unit
    }
}
