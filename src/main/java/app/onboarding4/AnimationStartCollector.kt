/*
 * A suspend function that collects the sink flow through an EmitLambda wrapped around the
 * collector it receives.
 */
package app.onboarding4

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda
import kotlinx.coroutines.flow.FlowCollector

class AnimationStartCollector(
    private val sink: ForwardingFlow,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<Any?>) {
        sink.collect(EmitLambda(scope, 12))
    }
}
