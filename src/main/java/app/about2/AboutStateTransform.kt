package app.about2

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the about screen's state flow: collects [stateHolder] and emits the AboutScreen of each
 * state to the flow's collector.
 */
class AboutStateTransform(private val stateHolder: ForwardingFlow) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        stateHolder.collect { collector.emit(AboutScreen(it as AboutUiState)) }
    }
}
