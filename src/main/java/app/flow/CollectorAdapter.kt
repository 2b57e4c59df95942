package app.flow

import app.emailsetup.OnboardingEmailScreen
import app.emailsetup.OnboardingEmailUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors merged into one class (like app.onboarding.EmitLambda): each collected state
 * is wrapped in its screen's content object ([kind] selects the screen) and emitted to
 * [collector].
 */
class CollectorAdapter(
    collector: FlowCollector<*>,
    private val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    private val collector = collector as FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The e-mail step (app.emailsetup.adaptedFlow).
            3 -> collector.emit(OnboardingEmailScreen(value as OnboardingEmailUiState))
            // No screen wraps its state for any other kind: the value is forwarded as it is.
            else -> collector.emit(value)
        }
    }
}
