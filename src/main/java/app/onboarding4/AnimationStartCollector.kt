package app.onboarding4

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda

class AnimationStartCollector(
    private val sink: ForwardingFlow,
) {
    suspend fun collect(scope: kotlinx.coroutines.flow.FlowCollector<Any>) {
        // Every value the sink delivers is passed to scope through EmitLambda.
        sink.collect(EmitLambda(scope, 12))
    }
}
