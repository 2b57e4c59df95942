package app.onboarding.testimony

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Advances the carousel index in stateFlow every 3.5 seconds until the coroutine is cancelled.
 */
class TestimonyRotationCoroutine(
    private val carousel: OnboardingTestimonyScreen,
    private val stateFlow: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        p1: CoroutineScope,
    ) {
        while (true) {
            // Example: with 4 items, index 3 wraps to 0. With no items, % 0 throws
            // ArithmeticException, and runCatching turns that into index 0.
            delay(3500L)
            // Falls back to the first item when the next index can't be computed
            stateFlow.intValue = runCatching {
                (stateFlow.intValue + 1) % carousel.uiState.testimony.size
            }.getOrNull() ?: 0
        }
    }
}
