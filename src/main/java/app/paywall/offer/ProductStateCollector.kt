package app.paywall.offer

import jg.N_2

class ProductStateCollector(private val viewModel: OfferViewModel) {
    suspend fun collect() {
        val state = N_2.j(viewModel.P) as OfferAnnualPaywallUiState?
        val pokPokProduct = state?.product
        // With no current state or product, v is not called.
        if (pokPokProduct != null) {
            viewModel.v(pokPokProduct)
        }
    }
}
