package app.settings2

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda

class CollectorCoroutine(
    private val flow: ForwardingFlow,
) {
    /**
     * Collects the forwarding flow and hands each value to this receiver through an EmitLambda.
     */
    suspend operator fun jg.i<Unit>.invoke() {
        flow.collect(EmitLambda(collector = this, 20))
    }
}
