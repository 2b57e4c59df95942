package app.terms

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(private val sink: ForwardingFlow) {

    suspend fun collect(collector: FlowCollector<*>) {
        // The 13 is passed unchanged along with the collector.
        sink.emit(EmitLambda(collector, 13))
    }
}
