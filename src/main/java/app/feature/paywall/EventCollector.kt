/*
 * Collects stateHolder with an EmitLambda that wraps the caller's FlowCollector and the constant
 * 22, suspending until that collection ends.
 */
package app.feature.paywall

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector
import app.onboarding.EmitLambda

class EventCollector(
    val stateHolder: ForwardingFlow,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        stateHolder.collect(EmitLambda(collector, 22))
    }
}
