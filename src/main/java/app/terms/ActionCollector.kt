/*
 * Collects the forwarding flow by wrapping the given collector in EmitLambda with the argument 13.
 */
package app.terms

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(private val sink: ForwardingFlow) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        sink.collect(EmitLambda(collector, 13))
    }
}
