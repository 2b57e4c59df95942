package app.navigation4

import app.flow.ForwardingFlow
import app.onboarding.EmitLambda

/**
 * This call suspends for as long as the wrapped flow keeps emitting, and returns when that flow
 * completes.
 */
class PrivacyStatusCollector(private val emitter: ForwardingFlow) {
	// Forwards the source's values into the given collector.
	suspend fun collect(flowCollector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
		emitter.collect(EmitLambda(flowCollector, 9))
	}
}
