package app.forgotpassword

import app.util.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Fills the title, subtitle, CTA and email hint from string resources looked up by name.
 */
class ForgotPasswordTitleCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        ForgotPasswordTitleCoroutine(viewModel, completion) as Continuation<Unit>

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? =
        (create(p1, p2) as ForgotPasswordTitleCoroutine).invokeSuspend(Unit)

    override suspend fun invokeSuspend(
        result: Any?,
    ) {
        CoroutineUtils.throwOnFailure(result)
        val stateFlow: MutableStateFlow<ScreenForgotPasswordUiState> = viewModel.stateFlow
        do {
            // All four strings are looked up again on each retry.
            val current = stateFlow.value
        } while (!stateFlow.compareAndSet(
                current,
                current.copy(
                    staticText = StaticText(
                        title = viewModel.stateMapper.strings.getStringByName("screen_forgot_password_title"),
                        subtitle = viewModel.stateMapper.strings.getStringByName("screen_forgot_password_subtitle"),
                        ctaText = viewModel.stateMapper.strings.getStringByName("screen_forgot_password_cta")
                    ),
                    emailState = InputFieldState(
                        hint = viewModel.stateMapper.strings.getStringByName("screen_forgot_password_textfield_hint")
                    )
                )
            ))
    }
}
