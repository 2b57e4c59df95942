package app.onboarding.testimony

import androidx.compose.runtime.MutableIntState
import app.util.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Advances the carousel index in stateFlow every 3.5 seconds until the coroutine is cancelled.
 */
class TestimonyRotationCoroutine(
    private val carousel: OnboardingTestimonyScreen,
    private val stateFlow: MutableIntState,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        TestimonyRotationCoroutine(carousel, stateFlow, completion) as Continuation<Unit>

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? {
        (create(p1, p2) as TestimonyRotationCoroutine).invokeSuspend(Unit)
        // Returns COROUTINE_SUSPENDED whatever invokeSuspend returned.
        return COROUTINE_SUSPENDED
    }

    override suspend fun invokeSuspend(
        result: Any?,
    ): Any? {
        CoroutineUtils.throwOnFailure(result)
        while (true) {
            // Example: with 4 items, index 3 wraps to 0. With no items, % 0 throws
            // ArithmeticException, and runCatching turns that into index 0.
            delay(3500L)
            // Falls back to the first item when the next index can't be computed
            stateFlow.intValue = runCatching {
                (stateFlow.intValue + 1) % carousel.uiState.items.size
            }.getOrNull() ?: 0
        }
    }
}
