/*
 * Turns a list-item click into a coroutine on the view model's scope: case 0 registers the promo's
 * id, case 1 requests the promo's dismissal, and any other case queues a ShareImage action through
 * SelectItemCoroutine.
 */
package app.pelvavan

import app.drawings.RecentDrawing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import promo.PromoUiState

internal class ItemClickHandler(private val owner: SubscriptionViewModel, private val caseIndex: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any {
        when (caseIndex) {
            0 -> {
                // The item's type must match the case; a mismatched item makes the cast throw
                // before anything is launched.
                val promo = item as PromoUiState
                owner.scope.launch(Dispatchers.Default) { owner.registerPromoId(promoId = promo.id) }
            }
            1 -> {
                val promo = item as PromoUiState
                owner.scope.launch(Dispatchers.Default) { owner.requestDismissPromo(promo = promo) }
            }
            else -> {
                val recent = item as RecentDrawing
                owner.scope.launch(Dispatchers.Default) { SelectItemCoroutine(owner, recent)() }
            }
        }
        return Unit
    }
}
