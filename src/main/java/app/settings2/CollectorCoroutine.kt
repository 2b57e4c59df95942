package app.settings2

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import kotlinx.coroutines.flow.FlowCollector

class CollectorCoroutine(
    private val flow: ForwardingFlow,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Collects the forwarding flow and hands each value to this collector through an EmitLambda.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(EmitLambda(collector, 20))
    }
}
