package feature.subscription

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

// Forwards every value of the state holder, as the screen drawing it, to the collector of the
// enclosing flow.
class ItemCollector(
    private val stateHolder: ForwardingFlow
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Runs in the caller's coroutine, so cancelling the outer collection also stops forwarding.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        stateHolder.collect { value ->
            collector.emit(OnboardingScreenContent(value as SubscriptionDashboardUiState))
        }
    }
}
