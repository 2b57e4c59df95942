package app.paywall.offer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaywallCallbacks(private val viewModel: OfferViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // kind picks the action: 0 closes, 1 purchases the current product, any other value
        // skips.
        when (kind) {
            0 -> viewModel.close()
            1 -> {
                val dispatcher = Dispatchers.Default
                viewModel.scope.launch(dispatcher) { ProductStateCollector(viewModel).collect() }
            }
            else -> viewModel.skip()
        }
    }
}
