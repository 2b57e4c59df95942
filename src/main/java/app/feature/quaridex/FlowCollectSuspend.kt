package app.feature.quaridex

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [flow], passing each value on to the receiving collector.
 */
class FlowCollectSuspend(
    private val flow: ForwardingFlow
) : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        // Wrap the receiving collector so that values emitted by flow pass through to it.
        val forwarding = ForwardingCollector(collector, 6)
        flow.emit(forwarding)
    }
}
