package app.paywall.offer

import kotlinx.coroutines.flow.first

class ProductStateCollector(private val viewModel: OfferViewModel) {
    suspend fun collect() {
        val state = viewModel.stateFlow.first() as OfferAnnualPaywallUiState?
        val pokPokProduct = state?.product
        // With no current state or product, purchase is not called.
        if (pokPokProduct != null) {
            viewModel.purchase(pokPokProduct)
        }
    }
}
