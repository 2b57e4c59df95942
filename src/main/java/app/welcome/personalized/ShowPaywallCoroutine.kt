package app.welcome.personalized

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collection runs in the caller's coroutine, and invoke suspends until the source flow completes.
 */
class ShowPaywallCoroutine(private val flow: ForwardingFlow) : suspend (FlowCollector<Any?>) -> Unit {
    // Emits the screen built from every value of the source flow to the given collector.
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.collect { value -> collector.emit(PersonalizedFamilySupportScreen(value as ScreenPersonalizedFamilySupportUiState)) }
    }
}
