package talsatra

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the flow and emits the screen built from each state.
 */
class StaticTextCollector(private val flow: ForwardingFlow) : suspend (FlowCollector<Any?>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Any?>) {
		flow.collect { collector.emit(TalsaTraContent(it as UiState)) }
	}
}
