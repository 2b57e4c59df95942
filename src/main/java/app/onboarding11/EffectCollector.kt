package app.onboarding11

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val collector: ForwardingFlow
) {

    /**
     * Collects the wrapped flow into the given collector, suspending while collection runs.
     */
    suspend fun invoke(flow: FlowCollector<Any?>) {
        collector.collect(EmitLambda(
            flow = flow,
            size = 28
        ))
    }
}
