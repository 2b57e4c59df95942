package paywall5

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects state from a ForwardingFlow and emits each state as the screen content (the body of
 * the holder's flow).
 */
internal class StateCollector(private val stateHolder: ForwardingFlow) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Runs once the holder's flow is collected, and only then collects stateHolder.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        stateHolder.collect { collector.emit(PaywallScreenContent(it as ScreenSevenStepsPaywallUiState)) }
    }
}
