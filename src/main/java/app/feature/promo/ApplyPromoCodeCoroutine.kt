/*
 * Submits the typed promo code and folds the result back into the screen state: it sets isLoading,
 * sends the input text through navigator, then either emits the returned offer as a paywall event
 * or stores a localized error message.
 */
package app.feature.promo

import app.promo2.PromoCodeNotEnabled
import android.util.Log
import app.promo4.PromoParams
import app.util.getShortClassName
import app.promocode.InvalidPromoCode
import either.EitherLeft
import either.EitherRight
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import paywall.ShowPaywallWithOffer

suspend fun PromoCodeScreenViewModel.applyPromoCode() {
    stateFlow.update { state -> state.copy(isLoading = true) }
    // The input text is read from the flow's current value after the loading flag has been set.
    val parameterObject =
        PromoParams(
            promoCode = stateFlow.first().promoCodeInputText.text,
        )
    // A right result carries the offer and a left one the error, and both branches clear
    // isLoading.
    when (val result = navigator(parameterObject)) {
        is EitherRight -> {
            val offer = result.value
            stateFlow.update { state -> state.copy(isLoading = false) }
            logInfo("Promo code success: $offer")
            offersUseCase.emit(ShowPaywallWithOffer(offer))
        }
        is EitherLeft -> {
            val error = result.value
            logInfo("Promo code error: $error")
            // Any error other than PromoCodeNotEnabled gets the same not-valid text as
            // InvalidPromoCode.
            val message =
                when (error) {
                    is PromoCodeNotEnabled -> resources.getStringByName("promo_code_failure_not_eligible")
                    is InvalidPromoCode -> resources.getStringByName("promo_code_failure_not_valid")
                    else -> resources.getStringByName("promo_code_failure_not_valid")
                }
            // Only the error branch sets stateEvent, marking it APPLIED along with the message.
            stateFlow.update { state ->
                state.copy(
                    errorMessage = message,
                    stateEvent = PromoCodeResult.APPLIED,
                    isLoading = false,
                )
            }
        }
    }
}

/**
 * Debug log line of the promo code screen, tagged with the view model's class name.
 */
private fun PromoCodeScreenViewModel.logInfo(message: String) {
    Log.i(getShortClassName(), message)
}
