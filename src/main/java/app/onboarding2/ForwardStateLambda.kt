package app.onboarding2

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body of the screen content: collects the holder's state and hands each value to the
 * collector through EmitLambda kind 11 (ReferralSourceScreen of that state).
 */
class ForwardStateLambda(
    private val stateHolder: ForwardingFlow,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        stateHolder.collect(EmitLambda(collector, 11))
    }
}
