package app.onboarding.testimony

import app.onboarding.EmitLambda
import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that takes the FlowCollector as its argument.
 */
class TestimonyCollectCoroutine(
    private val flow: ForwardingFlow,
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Suspends for as long as the collection of flow does; each state goes to the collector
     * through EmitLambda kind 15.
     */
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
    ) {
        flow.collect(EmitLambda(collector, 15))
    }
}
