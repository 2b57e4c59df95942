package talsatra

import collectors.CollectorAdapter
import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the downstream collector in an adapter before collecting the flow.
 */
class StaticTextCollector(private val flow: ForwardingFlow) : suspend (FlowCollector<Any?>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Any?>) {
		flow.collect(CollectorAdapter(collector, 4))
	}
}
