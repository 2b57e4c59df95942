package app.melrerix

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the holder's state and emits the screen built from each value.
 */
class UiStateMapper(private val flow: ForwardingFlow) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.collect { collector.emit(PersonalizedMelreRixScreen(it as ScreenPersonalizedMelreRixUiState)) }
    }
}
