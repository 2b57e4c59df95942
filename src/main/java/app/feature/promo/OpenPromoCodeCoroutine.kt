package app.feature.promo

import paywall.OpenPromoCodeEvent

/**
 * Only emits the event and never touches stateFlow.
 */
suspend fun PromoCodeScreenViewModel.openPromoCode() {
    offersUseCase.emit(OpenPromoCodeEvent)
}
