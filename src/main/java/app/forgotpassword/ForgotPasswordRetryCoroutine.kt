package app.forgotpassword

import kotlinx.coroutines.flow.update

/**
 * Clears the pending state event once the screen has played it, so the next failure plays again.
 */
class ForgotPasswordRetryCoroutine(private val viewModel: ForgotPasswordViewModel) {
    suspend operator fun invoke() {
        viewModel.stateFlow.update { it.copy(stateEvent = null) }
    }
}
