package app.purchase.debug

import billing2.PokPokProduct
import kotlinx.coroutines.CoroutineScope

/**
 * Emits a [LaunchBillingFlow] event for [product] on the view model's state store.
 */
fun emitLaunchBillingFlow(
    viewModel: AvailablePurchaseState,
    product: PokPokProduct,
): suspend CoroutineScope.() -> Unit = {
    val event = LaunchBillingFlow(product)
    viewModel.stateStore.emit(event)
}
