package availablepurchase

import app.purchase.debug.PurchaseResultCoroutine
import app.purchase.debug.event.AvailablePurchaseEvent
import com.zenladex.feature.purchase_debug.available_purchase.AvailablePurchaseFragment

/**
 * Runs one effect of the available-purchase debug screen on its fragment: the close request leaves
 * the screen, and a LaunchBillingFlow starts the purchase for the host activity.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AvailablePurchaseFragment.handleAvailablePurchaseEffect(effect: Any?) {
    when (effect) {
        AvailablePurchaseEvent -> requireActivity().onBackPressedDispatcher.onBackPressed()
        // The collector body never suspends; it launches the purchase in the fragment's scope.
        else -> (PurchaseResultCoroutine(this, null) as suspend (Any?) -> Unit)(effect)
    }
}
