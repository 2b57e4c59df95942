/*
 * Collects the wrapped ForwardingFlow through an EmitLambda built from the incoming FlowCollector
 * and a constant argument.
 */
package app.onboarding11

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(
    private val collector: ForwardingFlow
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<Any?>) {
        collector.collect(EmitLambda(
            flow,
            28
        ))
    }
}
