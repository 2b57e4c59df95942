package app.paywall.offer

import gg.E_2
import gg.G_2
import gg.O_2

class PaywallCallbacks(private val viewModel: OfferViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // kind picks the action: 0 calls u, 1 collects the current product, any other value calls
        // t.
        when (kind) {
            0 -> viewModel.u()
            1 -> {
                val dispatcher = O_2.a
                G_2.w(viewModel.b as E_2, dispatcher, null, { ProductStateCollector(viewModel).collect() }, 2)
            }
            else -> viewModel.t()
        }
    }
}
