package app.callback

import app.feature.promo.PromoCodeScreenViewModel
import app.feature.promo.PromoCodeUpdateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Text-change callback of the promo code field. [kind] is the lambda-group index the view model
 * passes (7 = promo code text); each call hands the new text to PromoCodeUpdateCollector on the
 * view model's scope, so the state may still hold the old text right after it returns.
 */
class TextChangedHandler(
    private val viewModel: PromoCodeScreenViewModel,
    private val kind: Int,
) : (String) -> Unit {
    // Text changes run one at a time, in the order they were typed.
    private val serialDispatcher = Dispatchers.Default.limitedParallelism(1)

    override fun invoke(text: String) {
        @Suppress("UNCHECKED_CAST")
        viewModel.scope.launch(serialDispatcher, block = PromoCodeUpdateCollector(viewModel, text, null) as suspend CoroutineScope.() -> Unit)
    }
}
