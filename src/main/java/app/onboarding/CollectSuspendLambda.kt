package app.onboarding

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend block that collects [argument] and hands each value to the
 * collector through an [EmitLambda]; the collection never completes.
 */
class CollectSuspendLambda(
    val argument: ForwardingFlow,
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Suspends for as long as argument's collect does. Cancelling the calling coroutine is what
     * ends it.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        argument.collect(EmitLambda(collector, 0))
    }
}
