package app.purchase.debug

import billing2.PokPokProduct
import kotlinx.coroutines.CoroutineScope

/**
 * Sends a [LaunchBillingFlow] event for [product] through the view model's events.
 */
fun emitLaunchBillingFlow(
    viewModel: AvailablePurchaseState,
    product: PokPokProduct,
): suspend CoroutineScope.() -> Unit = {
    val event = LaunchBillingFlow(product)
    viewModel.events.send(event)
}
