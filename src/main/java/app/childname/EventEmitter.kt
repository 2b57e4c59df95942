package app.childname

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

class EventEmitter(
    private val flow: ForwardingFlow,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Suspends the caller for as long as the flow is collected; emits the screen built from
        // each state.
        flow.collect { collector.emit(ChildNameScreen(it as ScreenPersonalizedChildNameUiState)) }
    }
}
