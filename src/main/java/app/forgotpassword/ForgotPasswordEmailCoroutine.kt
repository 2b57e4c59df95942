package app.forgotpassword

import app.util.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Sets isCtaEnabled to whether the current email passes validator.check.
 */
class ForgotPasswordEmailCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        ForgotPasswordEmailCoroutine(viewModel, completion) as Continuation<Unit>

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? =
        (create(p1, p2) as ForgotPasswordEmailCoroutine).invokeSuspend(Unit)

    override suspend fun invokeSuspend(
        result: Any?,
    ) {
        CoroutineUtils.throwOnFailure(result)
        val stateFlow: MutableStateFlow<ScreenForgotPasswordUiState> = viewModel.stateFlow
        // The email is validated again against the latest state on every retry
        do {
            val current = stateFlow.value
            // Only a Right result counts as valid; any Left disables the CTA.
            val isValid: Boolean = (viewModel.validator.check(current.emailState.text) is Right)
        } while (!stateFlow.compareAndSet(current, current.copy(isCtaEnabled = isValid)))
    }
}
