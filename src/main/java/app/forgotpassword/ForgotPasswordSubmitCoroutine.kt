package app.forgotpassword

import app.util.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Submits the entered email and writes the outcome into stateFlow. isSubmitting is set before the
 * request and cleared after either a Right or a Left result.
 */
class ForgotPasswordSubmitCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        ForgotPasswordSubmitCoroutine(viewModel, completion) as Continuation<Unit>

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? =
        (create(p1, p2) as ForgotPasswordSubmitCoroutine).invokeSuspend(Unit)

    override suspend fun invokeSuspend(
        result: Any?,
    ): Any? {
        CoroutineUtils.throwOnFailure(result)
        val stateFlow: MutableStateFlow<ScreenForgotPasswordUiState> = viewModel.stateFlow

        // Set submitting state
        do {
            // compareAndSet retries whenever another writer changed the state after this read, so
            // concurrent updates are not overwritten.
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current.copy(isSubmitting = true)))

        // The email is read from viewModel.uiState, not from the stateFlow value just updated.
        val request = ForgotPasswordRequest(email = viewModel.uiState.value.emailState.text)
        val submitResult: Result = viewModel.forwardingFlow.submit(request)

        if (submitResult is Right) {
            // The confirmation message replaces the subtitle; title and CTA stay
            do {
                val current = stateFlow.value
                val staticText = current.staticText
                // The string lookup runs again on every retry.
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
            // The message is resolved once, before the loop, so retries only repeat the copy.
            val message = viewModel.errorResource.resolve(domainError)
            do {
                val current = stateFlow.value
            } while (!stateFlow.compareAndSet(
                    current,
                    current.copy(
                        errorMessage = message,
                        event = StateEvent.SHOW_ERROR
                    )
                ))
        } else {
            // Only Right and Left are handled; any other result throws here.
            throw NoWhenBranchMatchedException()
        }

        // Runs after both branches, so a failed submission also re-enables input.
        do {
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current.copy(isSubmitting = false)))

        return Unit
    }
}
