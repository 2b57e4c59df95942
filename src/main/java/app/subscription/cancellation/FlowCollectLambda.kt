package app.subscription.cancellation

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow builder block that collects [flow] and hands every value
 * to the receiving collector through [EmitLambda].
 */
internal class FlowCollectLambda(
    private val flow: ForwardingFlow,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Returns only once flow completes, and a failure inside flow propagates to the caller.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(EmitLambda(collector, 16))
    }
}
