package nordemex

import app.billing.offers.ProductResolver
import app.paywall.ProductPair
import billing.Logger2
import kotlinx.coroutines.coroutineScope

/**
 * Loads what a paywall offers: its annual and monthly products and their prices.
 */
class PaywallRepository(
    val productResolver: ProductResolver,
    val purchaseManager: Logger2,
) {
    suspend fun load(params: Params): ProductPair = coroutineScope { PaywallLoadCoroutine(params, this@PaywallRepository)(this) }
}
