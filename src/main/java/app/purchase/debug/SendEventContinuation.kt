package app.purchase.debug

import app.purchase.debug.event.AvailablePurchaseEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Sends [AvailablePurchaseEvent] through the view model's events.
 */
fun sendAvailablePurchaseEvent(
    viewModel: AvailablePurchaseState,
): suspend CoroutineScope.() -> Unit = {
    viewModel.events.send(AvailablePurchaseEvent)
}
