package app.feature.promo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import paywall.OpenPromoCodeEvent

/**
 * Only emits the event and never touches stateFlow.
 */
suspend fun PromoCodeScreenViewModel.openPromoCode() {
    offersUseCase.emit(OpenPromoCodeEvent)
}

/**
 * Back-press job of the screen (getSerializer) and target of the close click: emits the event once.
 */
class StartPromoCodeCoroutine(private val viewModel: PromoCodeScreenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openPromoCode()
}

/**
 * Close click: hands [openPromoCode] to the view model's scope and returns at once.
 */
fun PromoCodeScreenViewModel.enterPromoCode() {
    scope.launch(Dispatchers.Default) { StartPromoCodeCoroutine(this@enterPromoCode)(this) }
}
