package app.purchase.debug

import androidx.activity.ComponentActivity
import app.billing.offers.PurchaseParams2
import either.EitherLeft
import either.EitherRight
import com.zenladex.feature.purchase_debug.available_purchase.AvailablePurchaseFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the purchase of the product carried by [launchBillingFlow] through the fragment's
 * purchase processor. The result is not used.
 */
fun launchPurchaseDebug(
    fragment: AvailablePurchaseFragment,
    activity: ComponentActivity,
    launchBillingFlow: LaunchBillingFlow,
): suspend CoroutineScope.() -> Unit = {
    val purchaseProcessor = fragment.debugViewModel
    val product = launchBillingFlow.product

    val params = PurchaseParams2(activity, product, false, "debug", "debug")

    when (purchaseProcessor(params)) {
        is EitherRight -> Unit
        is EitherLeft -> Unit
    }
}
