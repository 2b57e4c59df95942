package app.feature.promo

import gg.O_2
import kotlinx.coroutines.launch

// One class serves three screen callbacks, chosen by index.
class PromoCodeCallback(
    val viewModel: PromoCodeScreenViewModel,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Only index 0 runs directly. Index 1 and every other index launch on viewModel.scope, the
        // latter with O_2.a.
        when (index) {
            0 -> viewModel.enterPromoCode()
            1 -> viewModel.scope.launch { viewModel.applyPromoCode() }
            else -> viewModel.scope.launch(O_2.a) { viewModel.performBackgroundWork() }
        }
    }
}
