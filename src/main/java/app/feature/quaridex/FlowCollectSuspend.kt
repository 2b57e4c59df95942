package app.feature.quaridex

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow] (the form state), passing each value on to the receiving collector as the screen
 * content built from it.
 */
class FlowCollectSuspend(
    private val flow: ForwardingFlow
) : suspend (FlowCollector<QuaridexFormScreenContent>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<QuaridexFormScreenContent>) {
        // Each state is wrapped in the screen content, so values emitted by flow pass through to
        // the collector.
        flow.collect { state -> collector.emit(QuaridexFormScreenContent(state as ScreenQuaridexFormUiState)) }
    }
}
