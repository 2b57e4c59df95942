package app.childname

import app.collectors.ForwardingCollector
import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

class EventEmitter(
    private val flow: ForwardingFlow,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Suspends the caller for as long as the flow is collected.
        flow.collect(ForwardingCollector(collector, 4))
    }
}
