/*
 * Collects the forwarding flow into the given collector by wrapping the collector in EmitLambda
 * with the fixed argument 6.
 */
package app.feature.promo

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowSuspend(
    private val flow: ForwardingFlow,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Any?>) {
        flow.collect(EmitLambda(flowCollector, 6))
    }
}
