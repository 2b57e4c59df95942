package app.paywall.offer

import app.paywall4.PaywallParams

class StateUpdateLoop(private val viewModel: OfferViewModel) {
    suspend fun run() {
        val stateFlow = viewModel.stateFlow
        var currentValue: Any?
        var newState: Any?
        // Rebuilds the state and retries until it is stored without a concurrent change.
        do {
            currentValue = stateFlow.value
            // The stored value must be an OfferAnnualPaywallUiState, or the cast throws before any
            // write.
            val state = currentValue as OfferAnnualPaywallUiState
            val params = PaywallParams(viewModel.paywallConfig, state)
            // buildUiState runs once per attempt and runs again with a fresh value whenever
            // compareAndSet fails.
            newState = viewModel.stateFactory.buildUiState(params)
        } while (!stateFlow.compareAndSet(currentValue, newState as OfferAnnualPaywallUiState))
    }
}
