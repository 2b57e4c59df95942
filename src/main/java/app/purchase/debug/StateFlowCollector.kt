package app.purchase.debug

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the purchasable products once the screen state is created and puts them, grouped by
 * offer, into the state.
 */
class StateFlowCollector(
    private val state: AvailablePurchaseState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = state.stateFlow.value
        state.stateFlow.value = state.navigator.loadProductGroups(current)
    }
}
