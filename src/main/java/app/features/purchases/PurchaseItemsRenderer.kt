/*
 * Adds one lazy-list row per purchase to a LazyListScope, with each row's content drawn by
 * composables on the given PurchaseScreen.
 */
package app.features.purchases

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

object PurchaseItemsRenderer {
    fun currentPurchaseItems(scope: LazyListScope, purchases: List<CurrentPurchase>, screen: PurchaseScreen) {
        scope.items(purchases) { purchase ->
            screen.PurchaseItem(purchase)
        }
    }

    /**
     * History rows render through OfferDetails, not PurchaseItem.
     */
    fun purchaseHistoryItems(scope: LazyListScope, purchases: List<HistoryPurchase>, screen: PurchaseScreen) {
        scope.items(purchases) { purchase ->
            screen.OfferDetails(purchase)
        }
    }
}
