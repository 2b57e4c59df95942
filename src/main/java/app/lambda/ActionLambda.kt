package app.lambda

import app.purchase.debug.AvailablePurchaseState
import app.purchase.debug.emitLaunchBillingFlow
import billing2.PokPokProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Product click handlers, selected by [kind]. Kind 4 is the purchase button of the
 * available-purchase debug screen: it asks the screen to launch the billing flow for the product,
 * off the main thread and without waiting for it.
 */
class ActionLambda(
    private val target: Any,
    private val kind: Int,
) : (PokPokProduct) -> Unit {
    override fun invoke(product: PokPokProduct) {
        when (kind) {
            else -> {
                val state = target as AvailablePurchaseState
                state.scope.launch(Dispatchers.Default, block = emitLaunchBillingFlow(state, product))
            }
        }
    }
}
