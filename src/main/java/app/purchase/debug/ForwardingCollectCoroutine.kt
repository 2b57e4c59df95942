package app.purchase.debug

import app.flow.ForwardingFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Body of the view model's screen flow: every state of [stateStore] is wrapped in a screen.
 * Collecting a state flow never ends, so neither does this block.
 */
class ForwardingCollectCoroutine(
    private val stateStore: ForwardingFlow,
) : suspend (FlowCollector<AvailablePurchaseScreen>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AvailablePurchaseScreen>) {
        stateStore.collect { state -> collector.emit(AvailablePurchaseScreen(state as AvailablePurchaseUiState)) }
    }
}
