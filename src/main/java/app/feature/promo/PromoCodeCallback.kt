package app.feature.promo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One class serves three screen callbacks, chosen by index.
class PromoCodeCallback(
    val viewModel: PromoCodeScreenViewModel,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Only index 0 runs directly. Index 1 and every other index launch on viewModel.scope, the
        // latter with Dispatchers.Default.
        when (index) {
            0 -> viewModel.enterPromoCode()
            1 -> viewModel.scope.launch { viewModel.applyPromoCode() }
            else -> @Suppress("UNCHECKED_CAST") viewModel.scope.launch(Dispatchers.Default, block = StateUpdateCollector(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
