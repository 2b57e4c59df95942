package app.purchase.debug

import app.billing.offers.PurchaseParams
import app.common.AppResult
import com.zenladex.feature.purchase_debug.available_purchase.AvailablePurchaseFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the purchase of the product carried by [launchBillingFlow] through the fragment's
 * purchase processor. The result is not used.
 */
fun launchPurchaseDebug(
    fragment: AvailablePurchaseFragment,
    activity: h.g_2,
    launchBillingFlow: LaunchBillingFlow,
): suspend CoroutineScope.() -> Unit = {
    val purchaseProcessor = fragment.debugViewModel
    val product = launchBillingFlow.product

    val params = PurchaseParams(activity, product, false, "debug", "debug")

    when (purchaseProcessor.purchase(params)) {
        is AppResult.Success -> Unit
        is AppResult.Failure -> Unit
    }
}
